/*
 * Bundles the N-Queens pieces behind EAProblemComplex for one board size. Each getProblem call
 * asks the factory for a problem of the stored size. Each getVisualizer call returns a new
 * NQueensVizualizer.
 */
package problem.evolutionary;

import info.problem.EvolutionaryNQueensInfo;

import problem.EvolutionaryProblemFactory;
import problem.evolutionary.nqueens.visualize.NQueensVizualizer;
import problem.framework.EAProblem;
import problem.framework.EAProblemComplex;
import problem.framework.EAProblemVisualizer;

public class NQueensComplex implements EAProblemComplex {

	/**
	 * Number of queens, passed unchanged to the factory.
	 */
	private int velikost;

	public NQueensComplex(int velikost) {
		this.velikost = velikost;
	}

	@Override
	public EAProblemVisualizer<Integer> getVisualizer() {
		return new NQueensVizualizer();
	}

	@Override
	public EAProblem<Integer> getProblem() {
		return EvolutionaryProblemFactory.newNQueensProblemExample(velikost);
	}

	@Override
	public String getProblemInfo() {
		return new EvolutionaryNQueensInfo().toString();
	}
	
	@Override
	public String toString() {
		return "NQueens";
	}
}
