/*
 * Solves an EAProblem with a generational genetic algorithm that maximizes fitness. It starts from
 * populationSize random chromosomes. Each generation it copies the elite unchanged, fills the rest
 * by tournament selection, optional crossover and optional mutation, and then swaps the two
 * population lists. The best fitness seen so far is tracked in vysledek. It is returned as soon as
 * it improves and satisfies isGoalState, or after maxGenerationLimit generations. The
 * package-private log methods are empty hooks called at fixed points of the run, which GAWithLog
 * overrides.
 */
package search.evolutionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import problem.framework.EAFitnessFunction;
import problem.framework.EAProblem;
import problem.framework.GeneticProblem;
import problem.framework.GeneticProblemAdapter;

import search.EvolutionarySearch;
import search.evolutionary.ga.CrossoverFunction;
import search.evolutionary.ga.MutationFunction;
import search.evolutionary.ga.SelectFunction;
import search.evolutionary.ga.crossoverfunctions.PartiallyMatchedCrossover;
import search.evolutionary.ga.mutationfunctions.MutationOrderChanging;
import search.evolutionary.ga.selectionfunctions.TournamentSelection;
import search.framework.Chromozome;

/**
 * <p> Reprezentace genetického algoritmu </p>
 * <p> Genetické předpisy se převezmou z problému, pokud je instancí {@link GeneticProblemAdapter}:</p>
 *
 * <ul><li> {@link CrossoverFunction} </li><li> {@link MutationFunction} </li></ul>
 * jinak se použije {@link PartiallyMatchedCrossover} a {@link MutationOrderChanging}
 *
 * @param <T> Typ genu
 */
public class GA<T> implements EvolutionarySearch<T> {

    /**
     * One generator per instance, shared by the tournament selection and by the crossover and
     * mutation draws in solve.
     */
    private final Random random = new Random();
    private int maxGenerationLimit = 3000;
    /**
     * Chance that a child is bred by crossing two selected parents rather than cloned from one; at
     * 0.20, about one child in five is crossed.
     */
    private float crossoverProbability = 0.20F;
    /**
     * Applied once per child, not per gene: when it fires, mutate is called once on the whole
     * child.
     */
    private float mutationProbability = 0.01F;
    private int populationSize = 75;
    /**
     * Number of best chromosomes copied unchanged into the next generation; 0 copies none, though
     * the best is still tracked.
     */
    private int elitismCount = 1;
    /**
     * When true, children already present in the next generation are rejected, up to a budget per
     * generation.
     */
    private boolean noahArk = true;

    public GA() {
    }

    public GA(int maxGenerationLimit, float crossoverProbability, float mutationProbability, int populationSize, int elitismCount, boolean noahArk) {
        this.maxGenerationLimit = maxGenerationLimit;
        this.crossoverProbability = crossoverProbability;
        this.mutationProbability = mutationProbability;
        this.populationSize = populationSize;
        this.elitismCount = elitismCount;
        this.noahArk = noahArk;
    }

    /**
     * Needs populationSize of at least 1, since population.get(0) seeds vysledek and getElite
     * reads the first element.
     */
    public Chromozome<T> solve(EAProblem<T> problem) {
        // turnajová selekce
        final SelectFunction<T> selectFunction = new TournamentSelection<T>(3, random);
        final EAFitnessFunction<T> fitnessFunction = problem.getFitnessFunction();

        final CrossoverFunction<T> crossover;
        final MutationFunction<T> mutation;
        // Only problems that are GeneticProblemAdapter instances supply their own operators; every
        // other EAProblem gets PMX crossover and order-changing mutation.
        if (problem instanceof GeneticProblemAdapter) {
            GeneticProblem<T> geneticProblem = (GeneticProblem<T>) problem;
            crossover = geneticProblem.getCrossoverFunction();
            mutation = geneticProblem.getMutationFunction();
        } else {
            mutation = new MutationOrderChanging<T>();
            crossover = new PartiallyMatchedCrossover<T>();
        }

        List<Chromozome<T>> population = new ArrayList<Chromozome<T>>(populationSize);
        // Second buffer that collects the next generation; it is swapped with population at the
        // end of each generation.
        List<Chromozome<T>> temp = new ArrayList<Chromozome<T>>(populationSize);

        // inicializace populace
        for (int idx = 0; idx < populationSize; idx++) {
            final T[] genes = problem.getRandomNewGenes();
            final double fitness = fitnessFunction.getFitness(genes);
            final Chromozome<T> chromozome = new Chromozome<T>(genes, fitness, 0);
            population.add(chromozome);
            logPrvni(chromozome);
        }

        // běh genetického algoritmu
        Chromozome<T> vysledek = population.get(0);
        int generation = 1;
        for (; generation <= maxGenerationLimit; generation++) {

            logNextGeneration();
            // elitismus
            final Chromozome<T>[] elita = getElite(population, Math.max(1, elitismCount));
            if (elitismCount > 0) {
                for (Chromozome<T> elem : elita) {
                    logElita(elem, generation);
                    temp.add(elem);
                }
            }

            // při zlepšení zkontroluje cíl
            if (elita[0].getFitness() > vysledek.getFitness()) {
                // Only a strictly higher fitness replaces the result, so the goal is tested only
                // on improvement and an equal-fitness chromosome never displaces an earlier one.
                vysledek = elita[0];
                if (problem.isGoalState(vysledek.getGenes())) {
                    logSolution(vysledek, generation);
                    return vysledek;
                }
            }

            // selekce a křížení
            selectFunction.setPopulation(population);
            // With noahArk on, duplicates are rejected until ten times populationSize of them have
            // been drawn in this generation; after that they are kept, so the loop always ends.
            int odmitnuto = 0;
            // The elite already occupies part of temp, so with elitismCount 1 and populationSize
            // 75, this loop adds 74 children.
            while (temp.size() < populationSize) {
                Chromozome<T> dite;
                if (random.nextDouble() < crossoverProbability)
                    dite = crossover.cross(selectFunction.getNext(), selectFunction.getNext());
                else dite = selectFunction.getNext().clone();
                if (random.nextDouble() < mutationProbability) {
                    mutation.mutate(dite);
                    dite.setGeneration(generation);
                }
                // Fitness is recomputed for every child, including unchanged clones, so it always
                // matches the current genes after crossover or mutation.
                dite.setFitness(fitnessFunction.getFitness(dite.getGenes()));
                dite.setGeneration(generation);
                // contains compares by Chromozome.equals. After 750 rejections at populationSize
                // 75, duplicates are accepted for the rest of the generation.
                if (noahArk && odmitnuto < 10 * populationSize && temp.contains(dite)) {
                    odmitnuto++;
                    continue;
                }
                temp.add(dite);
                logAdd(dite, generation);
            }

            // ukládání populace
            List<Chromozome<T>> t = temp;
            // Swapping the references reuses both lists. The old population is cleared to become
            // the next temp, and elite objects move on as the same instances.
            temp = population;
            population = t;
            temp.clear();
        }
        // Reported generation is the limit, since the loop ran to completion without reaching the
        // goal.
        logSolution(vysledek, maxGenerationLimit);
        return vysledek;
    }

    /**
     * získá zadaný počet elity populace
     *
     * @param population Populace
     * @param size       Velikost elity
     * @return Elita populace
     */
    protected Chromozome<T>[] getElite(List<Chromozome<T>> population, int size) {
        // Returns null for a non-positive size; solve never passes one because of its Math.max(1,
        // …).
        if (size <= 0) return null;
        // The array is capped at the population size, so asking for 5 from a population of 3
        // yields 3 elements.
        Chromozome<T>[] result = new Chromozome[Math.min(size, population.size())];
        Iterator<Chromozome<T>> iterator = population.iterator();
        // A single linear scan; with equal fitness the earliest chromosome is kept. An empty
        // population makes iterator.next throw NoSuchElementException.
        if (size == 1) {
            Chromozome<T> selected = iterator.next();
            Chromozome<T> chromozome;
            while (iterator.hasNext()) {
                chromozome = iterator.next();
                if (chromozome.getFitness() > selected.getFitness())
                    selected = chromozome;
            }
            result[0] = selected;
        } else {
            for (int idx = 0; idx < result.length; idx++)
                result[idx] = iterator.next();
            // The insertion below relies on this sort leaving the array in descending fitness
            // order, so the last slot always holds the weakest elite member.
            Arrays.sort(result, Chromozome.getReversedComparatorFitness());
            while (iterator.hasNext()) {
                Chromozome<T> chromozome = iterator.next();
                // For example, with elite fitnesses [9, 5, 3] and a new 7: the 7 replaces the 3,
                // then swaps past the 5 to give [9, 7, 5], and stops below the 9.
                int idx = result.length - 1;
                if (result[idx].getFitness() < chromozome.getFitness())
                    result[idx] = chromozome;
                while (idx > 0 && result[idx - 1].getFitness() < result[idx].getFitness()) {
                    Chromozome<T> pom = result[idx - 1];
                    result[idx - 1] = result[idx];
                    result[idx--] = pom;
                }
            }
        }
        return result;
    }

    public int getMaxGenerationLimit() {
        return maxGenerationLimit;
    }

    public void setMaxGenerationLimit(int maxGenerationLimit) {
        this.maxGenerationLimit = maxGenerationLimit;
    }

    public String toString() {
        return "Genetick\u00fd algoritmus";
    }

    void logPrvni(Chromozome<T> chromozome) { // nalogování nového chromozomu do populace
    }

    void logElita(Chromozome<T> chromozome, int i) { // nalogování elitního chromozomu z populace
    }

    void logAdd(Chromozome<T> dite, int generation) { // nalogování vloženého chromozomu do populace
    }

    void logSolution(Chromozome<T> vysledek, int generation) { // logování výsledku GA
    }

    void logNextGeneration() { // přejití do další generace
    }

}
