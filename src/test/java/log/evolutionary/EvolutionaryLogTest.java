/*
 * Tests the evolutionary log classes. It checks that the blocking log hands a running
 * hill-climbing solver's generations to a reader one at a time and that the last entry is the
 * solution action. It also checks that a GA log entry round-trips through Java serialization, and
 * that the decorator steps back and forth over generations while trimming those outside its
 * window. The generation helper builds the small two-entry GA generations that the last two tests
 * share.
 */
package log.evolutionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import log.evolutionary.entry.GALogEntry;
import log.evolutionary.entry.HillClimbingLogEntry;

import problem.EvolutionaryProblemFactory;

import search.EvolutionaryLoggingSolverFactory;
import search.evolutionary.HillClimbingSearchWithLog;
import search.framework.Chromozome;

class EvolutionaryLogTest {

	@Test
	void blockingLogHandsOverOneGenerationAtATime() throws InterruptedException {
		HillClimbingSearchWithLog<Integer> solver = new EvolutionaryLoggingSolverFactory<Integer>().newHillClimbingSearch(30, 30, 5);
		EvolutionaryLogBlocking<HillClimbingLogEntry<Integer>, Integer> log = new EvolutionaryLogBlocking<HillClimbingLogEntry<Integer>, Integer>();
		solver.setLog(log);
		// The solver runs on its own thread because the blocking log makes it wait for a reader,
		// so producer and reader cannot share the test thread.
		Thread thread = new Thread(() -> solver.solve(EvolutionaryProblemFactory.newNQueensProblemExample(12)));
		thread.start();
		// After the pause a still-running thread shows the solver is held up waiting rather than
		// finished.
		Thread.sleep(200);
		// the solver waits for the reader
		assertTrue(thread.isAlive());

		List<EvolutionaryGenerationLog<HillClimbingLogEntry<Integer>, Integer>> generations = new ArrayList<>();
		// Draining the log until hasNext is false releases the solver, which is what lets the join
		// below succeed.
		while (log.hasNext())
			generations.add(log.next());
		thread.join(10000);
		assertFalse(thread.isAlive());
		// Each entry's generation must equal its list index, so generations arrive in order and
		// none is skipped.
		for (int g = 0; g < generations.size(); g++)
			for (HillClimbingLogEntry<Integer> entry : generations.get(g))
				assertEquals(g, entry.getGeneration());
		EvolutionaryGenerationLog<HillClimbingLogEntry<Integer>, Integer> last = generations.get(generations.size() - 1);
		// The last entry of the last generation must carry the action name for the solution id.
		assertEquals(HillClimbingLogEntry.getActionName(HillClimbingLogEntry.reseniID), last.get(last.size() - 1).getAction());
	}

	static EvolutionaryGenerationLog<GALogEntry<Integer>, Integer> generation(int g) {
		EvolutionaryGenerationLog<GALogEntry<Integer>, Integer> log = new EvolutionaryGenerationLog<GALogEntry<Integer>, Integer>();
		// Each generation holds an elite entry with gene g and an added entry with gene g + 10,
		// both tagged with generation g; for example, generation(3) gives genes 3 and 13.
		log.add(new GALogEntry<Integer>(new Chromozome<Integer>(new Integer[] { g }), g, GALogEntry.elitaID));
		log.add(new GALogEntry<Integer>(new Chromozome<Integer>(new Integer[] { g + 10 }), g, GALogEntry.pridanID));
		return log;
	}

	@Test
	void entrySurvivesSerialization() throws Exception {
		GALogEntry<Integer> entry = generation(3).get(0);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(entry);
		}
		GALogEntry<?> read = (GALogEntry<?>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// Equality after reading back, together with the generation and importance checks, shows
		// the entry's fields survive serialization.
		assertEquals(entry, read);
		assertEquals(3, read.getGeneration());
		assertEquals(GALogEntry.getImportance(GALogEntry.elitaID), read.getImportance());
	}

	@Test
	void decoratorStepsBackAndForthAndTrimsOldGenerations() {
		List<EvolutionaryGenerationLog<GALogEntry<Integer>, Integer>> source = Arrays.asList(generation(0), generation(1), generation(2));
		EvolutionaryLogDecorator<GALogEntry<Integer>, Integer> decorator = new EvolutionaryLogDecorator<GALogEntry<Integer>, Integer>(source.iterator(), 1);
		// Only actions registered here are kept in generations that fall out of the window.
		decorator.addPamatovatSi(GALogEntry.getActionName(GALogEntry.elitaID));

		assertSame(source.get(0), decorator.next());
		assertSame(source.get(1), decorator.next());
		assertSame(source.get(2), decorator.next());
		assertFalse(decorator.hasNext());
		// generations out of the window of one keep only the remembered action
		assertEquals(1, source.get(0).size());
		assertEquals(1, source.get(1).size());
		assertEquals(GALogEntry.getActionName(GALogEntry.elitaID), source.get(1).get(0).getAction());
		assertEquals(2, source.get(2).size());

		// Having reached the end, previous first returns the current last generation again and
		// then the one before it.
		assertSame(source.get(2), decorator.previous());
		assertSame(source.get(1), decorator.previous());
		assertTrue(decorator.hasNext());
		// Stepping forward from generation 1 returns it once more, mirroring how previous behaved.
		assertSame(source.get(1), decorator.next());
		assertSame(source.get(2), decorator.next());
		assertFalse(decorator.hasNext());
	}
}
