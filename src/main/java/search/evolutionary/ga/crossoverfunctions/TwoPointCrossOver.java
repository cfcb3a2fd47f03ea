package search.evolutionary.ga.crossoverfunctions;

import java.lang.reflect.Array;
import java.util.Random;

import search.evolutionary.ga.CrossoverFunction;
import search.framework.Chromozome;

/**
 * Provadi krizeni dvou populaci rodicu v na dvou misetch.
 *
 * @param <T>
 *            datovy typ genu
 */
public class TwoPointCrossOver<T> implements CrossoverFunction<T> {

    private final Random random;

    public TwoPointCrossOver() {
        random = new Random();
    }

    public TwoPointCrossOver(Random random) {
        this.random = random;
    }

    @Override
    public Chromozome<T> cross(Chromozome<T> firstParent, Chromozome<T> secondParent) {
        int length = firstParent.size();
        // Each cut is in 1..length-1 and they are drawn independently, so they may coincide,
        // leaving the child a copy of the first parent.
        int crossIndex1 = 1 + random.nextInt(length - 1);
        int crossIndex2 = 1 + random.nextInt(length - 1);
        T[] newGenes = crossGenes(firstParent.getGenes(), secondParent.getGenes(), crossIndex1, crossIndex2);
        return new Chromozome<>(newGenes);
    }

    /**
     * Provadi krizeni dvou genetickych sekvenci na dvou mistech. Krizeni na
     * indexech index1 a index2. Krizeni probiha tak ze potomek se vzpustnym z
     * pacentu @param firstGenes a to tak ze v danem intervalu ma on parent
     * geny z opacneho @param secondGenes
     *
     * @param firstGenes  parametry prvniho z rodicu (geny)
     * @param secondGenes parametry druhyho z rodicu (geny)
     * @param index1      index krizeni
     * @param index2      index krizeni
     * @return vraceny potomek z @param2 v zadanych indexech
     */
    @SuppressWarnings("unchecked")
    protected T[] crossGenes(T[] firstGenes, T[] secondGenes, int index1, int index2) {
        // Indices are ordered first so callers may pass them either way round.
        if (index1 > index2) {
            int tmp = index1;
            index1 = index2;
            index2 = tmp;
        }
        if (index1 < 0 || index2 > firstGenes.length) {
            throw new IllegalArgumentException("indexy krizeni v nepripustnych mezich.");
        }
        T[] child = (T[]) Array.newInstance(firstGenes.getClass().getComponentType(), firstGenes.length);
        for (int i = 0; i < child.length; i++) {
            // Half-open interval: index1 is taken from the second parent, index2 is not. Example:
            // cuts 1 and 3 on length 5 give first[0], second[1..2], first[3..4].
            if (i >= index1 && i < index2) {
                child[i] = secondGenes[i];
            } else {
                child[i] = firstGenes[i];
            }
        }
        return child;
    }

}
