package search.evolutionary.ga;

import java.util.List;

import search.framework.Chromozome;

/**
 * Funkce pro vyberu rodicuu pro krizeni a potomka pro novou generaci z
 * populace. Behem jedneho behu genetickeho algoritmu se predpoklada me funkci
 * volat ke stejne populaci. V tomto rozhrani predpokladame ze populace (
 * {@link #setPopulation(List)} se nemeni.
 * 
 * @param <T>
 *            datovy typ genu, ktere jsou krizeny
 */
public interface SelectFunction<T> {

	/**
	 * Nastavi populaci ze ktere selekcni funkce selektuje. Pokud je nopva,
	 * resetuje selekcni funkci.
	 * 
	 * @param population
	 *            pouzita populace
	 */
	public void setPopulation(List<Chromozome<T>> population);

	/**
	 * Nejakym zpusobem vybere jeden prvek z populace a vrati ho. Autor neni
	 * omezen jak ma vratit cerstve chromozomy takze kazdy by mel vratit jeden.
	 * 
	 * @return vybrany chromozom
	 */
	public Chromozome<T> getNext();
}
