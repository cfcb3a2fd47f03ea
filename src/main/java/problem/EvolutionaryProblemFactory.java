/*
 * Static factory methods that build the evolutionary N-queens and travelling-salesman problems,
 * either as examples or in their complex form, with a new instance on each call.
 */
package problem;

import problem.evolutionary.NQueensComplex;
import problem.evolutionary.NQueensProblemExample;
import problem.evolutionary.SalesmanComplex;
import problem.evolutionary.SalesmanProblemExample;
import problem.evolutionary.salesman.SalesmanInfo;
import problem.framework.GeneticProblem;
import problem.framework.GeneticProblemAdapter;

public class EvolutionaryProblemFactory {
	
	public static GeneticProblem<Integer> newNQueensProblemExample(int pocet) {
		return new NQueensProblemExample(pocet);
	}
	
	public static GeneticProblemAdapter<Integer> newSalesmanGeneticProblemExample(SalesmanInfo si) {
		return new SalesmanProblemExample(si);
	}
	
	public static NQueensComplex newNQueensComplex(int pocet) {
		return new NQueensComplex(pocet);
	}
	
	public static SalesmanComplex newSalesmanComplex(SalesmanInfo si) {
		return new SalesmanComplex(si);
	}
	
	public static SalesmanComplex newSalesmanComplex(int pocetMest) {
		// Builds the salesman info from the city count alone, passing null for the other two
		// arguments.
		SalesmanInfo si = new SalesmanInfo(pocetMest, null, null);
		return new SalesmanComplex(si);
	}

}
