package utils;

import java.util.List;

import problem.framework.EAProblem;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.EvolutionarySearch;
import search.GraphSearch;
import search.framework.Chromozome;

/**
 * Vypisuje vysledky testovacich problemu
 */
public class ZobrazovacVysledku
{	
	/**
	 * Pro zadany problem a vyhledavaci algoritmus zformatuje vystupni informace.
	 * @param problem Reseny problem.
	 * @param search Zdrojovy vyhledavaci algoritmus.
	 * @param cestaOdKorene Vysledek algoritmu.
	 * @param time Cas za jak rychle to nasel.
	 * @param poznamka Dopnujici udaje k vysledku.
	 * @return Formatovane info k vysledku + popis.
	 */
	public static <T> String vysledekReseni(GraphProblem<T> problem, GraphSearch<T> search, List<GraphNode<T>> cestaOdKorene, Long time, String poznamka)
	{
		// popis problemu
		String problemNazev = problem.getInitialState().getClass().getSimpleName();
		
		// pouzity algoritmus
		String searchNazev = search.getClass().getSimpleName(); 
		
		// predana delka cesty
		int delkaCesty = cestaOdKorene == null ? 0 : cestaOdKorene.size() - 1;
		
		// nastaven hloubkovy limit?
		Integer depthLimit = search.getDepthLimit();
		
		// je posledni stav cesty cilovym stavem?
		boolean vede = (cestaOdKorene == null? false : problem.isGoalState(cestaOdKorene.get(cestaOdKorene.size() - 1).getState()));
				
		// This only states whether the last state is a goal state. It does not check that the path
		// itself is valid.
		String vedeString = (vede ? "vede" : "nevede");
		
		// poznamka
		if (poznamka == null) poznamka = "";
		
		// vrati vysledek
		return String.format("%13s - %-13.13s : Cas %4d ms. Delka cesty %3d. (depthLimit %3d)\n\t\t%6s k reseni. %s",
				problemNazev, searchNazev, time, delkaCesty, depthLimit, vedeString, poznamka);
	}
	
	/**
	 * Pro zadany problem a EA zformatuje vystupni informace.
	 * 
	 * @param problemNazev nazev problemu.
	 * @param problem {@link EAProblem}, ktery bude resen.
	 * @param search {@link EvolutionarySearch}/Zdrojovy vyhledavaci algoritmus.
	 * @param vysledek Vysledek algoritmu.
	 * @param time Cas za jak rychle to nasel.
	 * @param poznamka Dopnujici udaje k vysledku.
	 * @return Formatovane info k vysledku + popis.
	 */
	public static <T> String vysledekReseniEA(String problemNazev, EAProblem<T> problem, EvolutionarySearch<T> search, Chromozome<T> vysledek, Long time, String poznamka)
	{
		// pouzity algoritmus
		String searchNazev = search.getClass().getSimpleName(); 
		
		// Maximalni nastaveny limit generaci
		int generationLimit = search.getMaxGenerationLimit();
		
		// Poradove cislo generace, ve ktere bylo zjisteno nejlepsy reseni.
		int generaceNalezeni = vysledek.getGeneration();
						
		// vrati vysledek
		return String.format("%13s - %-13.13s : Celkovy cas %4d ms. (generationLimit=%3d)\n\t\tNejlepsi reseni nalezeno v generaci %4d.\n\t\t%s",
				problemNazev, searchNazev, time, generationLimit, generaceNalezeni, poznamka);
		
	}
}
