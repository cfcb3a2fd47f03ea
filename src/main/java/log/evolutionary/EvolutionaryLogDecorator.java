package log.evolutionary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import log.evolutionary.entry.EALogEntry;

/**
 * Ukladá zadaný počet poslednich generací a umožňuje prohlížet jednotlivé
 * generace tam i zpět
 */
public class EvolutionaryLogDecorator<T extends EALogEntry<E>, E>
         implements ListIterator<EvolutionaryGenerationLog<T, E>>{

	/**
	 * The source of generations, usually a blocking log. Fetched generations are cached in storage
	 * so the viewer can step back.
	 */
	private Iterator<EvolutionaryGenerationLog<T, E>> it;
	private List<EvolutionaryGenerationLog<T, E>> storage =
			new ArrayList<EvolutionaryGenerationLog<T, E>>();
	/**
	 * Obsahuje seznam akci, ktere se uchovaji v generacich
	 * starsich nez poslednich pamatovatPoslednich generaci
	 */
	private List<String> pamatovatSi = new ArrayList<String>();
	private int aktualniIndex = -1;
	private int pamatovatPoslednich;


	/**
	 * @param limited kdyz true bude si pamatovat jen poslednich 10 generaći
	 */
	public EvolutionaryLogDecorator(Iterator<EvolutionaryGenerationLog<T, E>> it,
			boolean limited){
		this.it = it;
		// Unlimited mode uses MAX_VALUE, so the size subtraction in next stays negative and
		// nothing is ever pruned.
		pamatovatPoslednich = limited ? 10 : Integer.MAX_VALUE;
	}
	/**
	 * @param pamatovatPoslednich Kolik generaci se bude pamatovat
	 */
	public EvolutionaryLogDecorator(Iterator<EvolutionaryGenerationLog<T, E>> it,
			int pamatovatPoslednich){
		this.it = it;
		this.pamatovatPoslednich = pamatovatPoslednich;
	}
	/**
	 * Pridava zadanou akci do seznamu pamatovanych si akci
	 *@param action
	 */
	public void addPamatovatSi(String action){
		pamatovatSi.add(action);
	}

	public boolean hasNext() {
		// If the cursor is behind the newest cached generation, the next one comes from the cache
		// without touching the source.
		if (aktualniIndex < storage.size() - 1) return true;
		return it.hasNext();
	}

	/**
	 * Pri nacteni nove generace zavola retainAllActions(pamatovatSi) nad
	 * generaci, ktera vypadla z poslednich pamatovatPoslednich generaci
	 */
	public EvolutionaryGenerationLog<T, E> next() {
		if ( ! hasNext() ) throw new NoSuchElementException();
		if (aktualniIndex < storage.size() - 1){
			// generace uz je v pameti
			return storage.get(++aktualniIndex);
		}else{
			aktualniIndex++;
			EvolutionaryGenerationLog<T, E> log = it.next();
			// Example: with a limit of 10 and 12 stored generations, the one at index 2 is trimmed
			// to the pamatovatSi actions. Each generation is trimmed once, as it falls out of the
			// window. Actions added later do not restore entries already dropped.
			if (storage.size() - pamatovatPoslednich >= 0)
				storage.get(storage.size() - pamatovatPoslednich)
					.retainAllActions(pamatovatSi);
			storage.add(log);
			return log;
		}
	}

	public boolean hasPrevious() {
		return previousIndex() >= 0;
	}

	public EvolutionaryGenerationLog<T, E> previous() {
		if ( ! hasPrevious() ) throw new NoSuchElementException();

		// Returns the current generation and then moves the cursor back. Calling next then returns
		// the same generation again.
		return storage.get(aktualniIndex--);
	}

	public int nextIndex() {
		return aktualniIndex + 1;
	}

	public int previousIndex() {
		return aktualniIndex ;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	public void set(EvolutionaryGenerationLog<T, E> log) {
		throw new UnsupportedOperationException();
	}

	public void add(EvolutionaryGenerationLog<T, E> log) {
		throw new UnsupportedOperationException();
	}

}//end EvolutionaryLogDecorator
