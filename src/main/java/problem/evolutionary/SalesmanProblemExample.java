/*
 * Assembles a genetic problem for the travelling salesman from one SalesmanInfo. The genes
 * generator, fitness function and goal test are built from the info. The successor function,
 * partially matched crossover and order-changing mutation are built without it.
 */
package problem.evolutionary;

import problem.evolutionary.salesman.SalesmanFintessFunction;
import problem.evolutionary.salesman.SalesmanGenesGenerator;
import problem.evolutionary.salesman.SalesmanGoalTest;
import problem.evolutionary.salesman.SalesmanInfo;
import problem.evolutionary.salesman.SalesmanSuccessorFunction;
import problem.framework.GeneticProblemAdapter;

import search.evolutionary.ga.crossoverfunctions.PartiallyMatchedCrossover;
import search.evolutionary.ga.mutationfunctions.MutationOrderChanging;

public class SalesmanProblemExample extends GeneticProblemAdapter<Integer> {

	public SalesmanProblemExample(final SalesmanInfo info) {
		// Crossover and mutation here are the generic Integer versions rather than
		// salesman-specific classes.
		super(new SalesmanGenesGenerator(info), new SalesmanFintessFunction(
				info), new SalesmanSuccessorFunction(),
				new PartiallyMatchedCrossover<Integer>(),
				new MutationOrderChanging<Integer>(), new SalesmanGoalTest(
						info));
		
	}
	
	@Override
	public String toString() {
		return "Salesman";
	}

}
