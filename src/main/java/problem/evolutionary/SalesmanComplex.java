/*
 * Packages the travelling-salesman problem behind EAProblemComplex around one SalesmanInfo. The
 * visualizer is built once in the constructor, and every getVisualizer call returns that same
 * instance. Each getProblem call goes to the factory with the stored info.
 */
package problem.evolutionary;

import info.problem.EvolutionarySalesmanInfo;

import problem.EvolutionaryProblemFactory;
import problem.evolutionary.salesman.SalesmanInfo;
import problem.evolutionary.salesman.visualize.SalesmanVizualizer;
import problem.framework.EAProblem;
import problem.framework.EAProblemComplex;
import problem.framework.EAProblemVisualizer;

public class SalesmanComplex implements EAProblemComplex {

	private EAProblemVisualizer<Integer> vis;
	/**
	 * The same instance is passed to both the visualizer and the factory, so both work from one
	 * description.
	 */
	private SalesmanInfo si;

	public SalesmanComplex(SalesmanInfo si) {
		this.si = si;
		vis = new SalesmanVizualizer(si);
	}

	@Override
	public EAProblemVisualizer<Integer> getVisualizer() {
		return vis;
	}

	@Override
	public EAProblem<Integer> getProblem() {
		return EvolutionaryProblemFactory.newSalesmanGeneticProblemExample(si);
	}

	@Override
	public String getProblemInfo() {
		return new EvolutionarySalesmanInfo().toString();
	}
	
	@Override
	public String toString() {
		return "Salesman";
	}

}
