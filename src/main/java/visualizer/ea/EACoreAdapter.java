package visualizer.ea;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import log.evolutionary.EvolutionaryGenerationLog;
import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.EALogEntry;

/**
 * Prehrava log po generacich. Log cte jen vlakno casovace, protoze cekani na generaci, kterou
 * resici vlakno jeste nedokoncilo, nesmi blokovat Swing; generace se predavaji dispatcheru ve
 * vlakne Swingu.
 */
public class EACoreAdapter<T, E extends EALogEntry<T>> implements EACore<T, E> {

	private final EvolutionaryLogDecorator<E, T> log;
	private final EACoreGUIDispatcher<T, E> dispatcher;
	/** perioda prehravani v ms */
	private final int rychlost;
	/**
	 * Daemon thread, so playback does not keep the program alive. Its single thread runs all steps
	 * in order.
	 */
	private final Timer timer = new Timer(true);
	private TimerTask prehravani = null;

	public EACoreAdapter(EvolutionaryLogDecorator<E, T> log, EACoreGUIDispatcher<T, E> dispatcher, int rychlost) {
		this.log = log;
		this.dispatcher = dispatcher;
		this.rychlost = rychlost;
	}

	@Override
	public EACoreGUIDispatcher<T, E> getGuiDispatcher() {
		return dispatcher;
	}

	@Override
	public synchronized void play() {
		// Stops the running task first, so two playbacks never overlap. A cancelled TimerTask
		// cannot be scheduled again, so a new one is made.
		pause();
		prehravani = new TimerTask() {
			@Override
			public void run() {
				// prehravani skonci samo, kdyz v logu dalsi generace neni
				if (!krokVpred()) cancel();
			}
		};
		// Starts at once and repeats every rychlost ms.
		timer.schedule(prehravani, 0, rychlost);
	}

	@Override
	public synchronized void pause() {
		if (prehravani != null) prehravani.cancel();
	}

	@Override
	public void next() {
		// Stops playback, then runs the step on the timer thread, queued after any step already
		// running.
		pause();
		naplanuj(this::krokVpred);
	}

	@Override
	public void previous() {
		pause();
		naplanuj(() -> {
			if (log.hasPrevious()) {
				log.previous();
				SwingUtilities.invokeLater(dispatcher::odeberGeneraci);
			}
		});
	}

	private void naplanuj(final Runnable krok) {
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				krok.run();
			}
		}, 0);
	}

	/** Nacte dalsi generaci a preda ji dispatcheru; false pokud dalsi generace neni. */
	private boolean krokVpred() {
		if (!log.hasNext()) return false;
		EvolutionaryGenerationLog<E, T> generace = log.next();
		SwingUtilities.invokeLater(() -> dispatcher.pridejGeneraci(generace));
		return true;
	}
}
