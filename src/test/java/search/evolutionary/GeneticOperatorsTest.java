/*
 * Tests the genetic operators with a scripted Random that returns chosen cut points and picks, so
 * each crossover and tournament result can be stated exactly. It checks that mutation swaps two
 * genes in the mutated chromozome only. A recording GA subclass checks elitism, generation size
 * and the absence of duplicates within a generation. A last run checks that GA finishes even when
 * the problem has fewer distinct states than a generation has places.
 */
package search.evolutionary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import problem.EvolutionaryProblemFactory;
import problem.evolutionary.salesman.SalesmanGreedyCrossOver;
import problem.evolutionary.salesman.SalesmanInfo;

import search.evolutionary.ga.crossoverfunctions.OnePointCrossOver;
import search.evolutionary.ga.crossoverfunctions.PartiallyMatchedCrossover;
import search.evolutionary.ga.crossoverfunctions.TwoPointCrossOver;
import search.evolutionary.ga.mutationfunctions.MutationOrderChanging;
import search.evolutionary.ga.selectionfunctions.TournamentSelection;
import search.framework.Chromozome;

class GeneticOperatorsTest {

	/** A Random whose nextInt(bound) returns the given values in turn. */
	static Random scripted(int... values) {
		// Only nextInt(int) is scripted: values are returned in order, and each must be below the
		// bound asked for, so the test fails if an operator requests a smaller range than the
		// script expects.
		return new Random() {
			private static final long serialVersionUID = 1L;
			int i = 0;

			@Override
			public int nextInt(int bound) {
				assertTrue(values[i] < bound);
				return values[i++];
			}
		};
	}

	static Chromozome<Integer> ch(Integer... genes) {
		return new Chromozome<Integer>(genes);
	}

	@Test
	void crossovers() {
		Chromozome<Integer> a = ch(0, 0, 0, 0, 0), b = ch(1, 1, 1, 1, 1);
		// A cut value of 1 gives a child with genes 0 and 1 from a and the rest from b.
		assertArrayEquals(new Integer[] { 0, 0, 1, 1, 1 }, new OnePointCrossOver<Integer>(scripted(1)).cross(a, b).getGenes());
		// Draws 3 and 0 give a child whose genes 1 to 3 come from b and whose two ends come from
		// a.
		assertArrayEquals(new Integer[] { 0, 1, 1, 1, 0 }, new TwoPointCrossOver<Integer>(scripted(3, 0)).cross(a, b).getGenes());
		// the interval 2..4 comes from the second parent; the 5 it brings twice is replaced
		Chromozome<Integer> child = new PartiallyMatchedCrossover<Integer>(scripted(5, 2))
				.cross(ch(0, 1, 2, 3, 4, 5, 6, 7), ch(7, 6, 5, 4, 3, 2, 1, 0));
		// The second parent's 5, 4, 3 fill indices 2 to 4; the first parent's own 5 at index 5
		// becomes 2, the value the interval displaced at index 2.
		assertArrayEquals(new Integer[] { 0, 1, 5, 4, 3, 2, 6, 7 }, child.getGenes());
		// round trips start and end in city 0: the child does too, with every other city once
		child = new SalesmanGreedyCrossOver(new SalesmanInfo(2, 0, 0)).cross(ch(0, 1, 2, 3, 0), ch(0, 3, 2, 1, 0));
		assertArrayEquals(new Integer[] { 0, 1, 2, 3, 0 }, child.getGenes());
	}

	@Test
	void mutationSwapsTwoGenes() {
		Chromozome<Integer> c = ch(0, 1, 2, 3, 4, 5);
		// The clone, taken before mutating, shows that mutate changes c in place and leaves the
		// clone's genes alone.
		Chromozome<Integer> parent = c.clone();
		new MutationOrderChanging<Integer>().mutate(c);
		int changed = 0;
		for (int i = 0; i < 6; i++)
			if (!c.getGenes()[i].equals(parent.getGenes()[i]))
				changed++;
		// Exactly two changed positions with the same set of values means two distinct genes were
		// swapped.
		assertEquals(2, changed);
		assertEquals(new HashSet<Integer>(Arrays.asList(parent.getGenes())), new HashSet<Integer>(Arrays.asList(c.getGenes())));
		assertArrayEquals(new Integer[] { 0, 1, 2, 3, 4, 5 }, parent.getGenes());
	}

	@Test
	void tournamentReturnsTheFittestDrawn() {
		List<Chromozome<Integer>> population = new ArrayList<Chromozome<Integer>>();
		for (double f : new double[] { 5, 9, 1, 7 })
			population.add(new Chromozome<Integer>(new Integer[] { (int) f }, f, 0));
		// The draws 2, 0, 3 pick fitness 1, 5 and 7, so index 3 wins; index 1, with fitness 9, was
		// never drawn.
		TournamentSelection<Integer> selection = new TournamentSelection<Integer>(3, scripted(2, 0, 3));
		selection.setPopulation(population);
		assertSame(population.get(3), selection.getNext());
	}

	/** GA that records the chromozomes of each generation it makes. */
	static class RecordingGA extends GA<Integer> {
		/**
		 * Index 0 collects the first generation from logPrvni, and each logNextGeneration appends
		 * the list that later elite and added chromozomes go into, indexed by the generation the
		 * GA passes.
		 */
		final List<List<Chromozome<Integer>>> generations = new ArrayList<List<Chromozome<Integer>>>();

		RecordingGA() {
			super(15, 0.65f, 0.1f, 20, 2, true);
			generations.add(new ArrayList<Chromozome<Integer>>());
		}

		@Override
		void logPrvni(Chromozome<Integer> c) {
			generations.get(0).add(c);
		}

		@Override
		void logNextGeneration() {
			generations.add(new ArrayList<Chromozome<Integer>>());
		}

		@Override
		void logElita(Chromozome<Integer> c, int i) {
			generations.get(i).add(c);
		}

		@Override
		void logAdd(Chromozome<Integer> c, int generation) {
			generations.get(generation).add(c);
		}
	}

	@Test
	void noahsArkAndElitism() {
		RecordingGA ga = new RecordingGA();
		Chromozome<Integer> result = ga.solve(EvolutionaryProblemFactory.newSalesmanGeneticProblemExample(new SalesmanInfo(4, null, null)));
		double best = 0;
		for (int g = 1; g < ga.generations.size(); g++) {
			List<Chromozome<Integer>> generation = ga.generations.get(g);
			assertEquals(20, generation.size());
			// the elite of a generation are the two best of the one before
			double previousBest = ga.generations.get(g - 1).stream().mapToDouble(Chromozome::getFitness).max().getAsDouble();
			// The first chromozome logged in each generation must carry the previous generation's
			// top fitness, so the best never falls.
			assertEquals(previousBest, generation.get(0).getFitness());
			assertTrue(generation.get(0).getFitness() >= best);
			best = generation.get(0).getFitness();
			// Generation 1 is exempt from this check; every later generation must have no two
			// chromozomes with the same genes.
			if (g > 1)
				assertEquals(generation.size(), generation.stream().map(c -> Arrays.toString(c.getGenes())).distinct().count(),
						"duplicate in generation " + g);
		}
		// The returned result must be at least as fit as every elite seen.
		assertTrue(result.getFitness() >= best);
		// three queens have 27 boards, fewer than the 30 places of a generation: each still fills
		GA<Integer> small = new GA<Integer>(20, 0.65f, 0.1f, 30, 2, true);
		assertNotNull(assertTimeoutPreemptively(Duration.ofSeconds(20), () -> small.solve(EvolutionaryProblemFactory.newNQueensProblemExample(3))));
	}
}
