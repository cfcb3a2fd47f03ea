/*
 * Runs each of the four evolutionary solvers from the factory on a four-queens problem and on a
 * nine-city salesman problem. It checks that the stored fitness matches a recomputation, that
 * queens results are goal states, and that tours are permutations of the cities. A second test
 * checks the text of the result summary.
 */
package search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import problem.EvolutionaryProblemFactory;
import problem.evolutionary.salesman.SalesmanInfo;
import problem.framework.EAProblem;

import search.framework.Chromozome;

import utils.Stopky;
import utils.ZobrazovacVysledku;

class EvolutionarySolversTest {

	static List<EvolutionarySearch<Integer>> solvers() {
		EvolutionarySolverFactory<Integer> f = new EvolutionarySolverFactory<Integer>();
		return Arrays.asList(f.newGeneticAlgorithm(), f.newHillClimbingSearch(), f.newSimulatedAnnealingSearch(), f.newTabuSearch());
	}

	@Test
	void everySolverSolvesFourQueensAndFindsATour() {
		// Each solver instance solves both problems in turn, so the test also covers reusing a
		// solver.
		for (EvolutionarySearch<Integer> solver : solvers()) {
			EAProblem<Integer> queens = EvolutionaryProblemFactory.newNQueensProblemExample(4);
			Chromozome<Integer> result = solver.solve(queens);
			assertEquals(queens.getFitnessFunction().getFitness(result.getGenes()), result.getFitness(), solver.toString());
			assertTrue(queens.isGoalState(result.getGenes()), solver + " " + result);

			SalesmanInfo si = new SalesmanInfo(3, null, null);
			EAProblem<Integer> salesman = EvolutionaryProblemFactory.newSalesmanGeneticProblemExample(si);
			result = solver.solve(salesman);
			// Salesman fitness must be the reciprocal of the tour's total distance; the tolerance
			// absorbs floating-point rounding.
			assertEquals(1 / si.getCelkovaVzdalenost(result.getGenes()), result.getFitness(), 1e-12, solver.toString());
			// Sorting a clone leaves the result's genes untouched; sorted genes 0 to 8 show that
			// each of the nine cities appears exactly once.
			Integer[] tour = result.getGenes().clone();
			Arrays.sort(tour);
			assertArrayEquals(new Integer[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, tour, solver.toString());
		}
	}

	@Test
	void resultText() {
		EAProblem<Integer> queens = EvolutionaryProblemFactory.newNQueensProblemExample(4);
		EvolutionarySearch<Integer> solver = new EvolutionarySolverFactory<Integer>().newTabuSearch(5, 40);
		// The stopwatch started before solve supplies the elapsed milliseconds printed in the
		// summary.
		Stopky stopky = new Stopky();
		Chromozome<Integer> result = solver.solve(queens);
		String text = ZobrazovacVysledku.vysledekReseniEA("4 damy", queens, solver, result, stopky.getMs(), "pozn");
		assertTrue(text.startsWith("       4 damy - TabuSearch"), text);
		// The 40 given to newTabuSearch must appear as the generation limit in the text.
		assertTrue(text.contains("(generationLimit= 40)"), text);
		assertTrue(text.contains(String.format("generaci %4d.", result.getGeneration())), text);
		assertTrue(text.endsWith("pozn"), text);
	}
}
