/*
 * Plays several TreeVisualizers as one numbered sequence of steps. A global step s belongs to the
 * first tree whose running total of max steps reaches s, and it maps to a local step inside that
 * tree. Only that tree is the panel's child. A java.util.Timer fires every speed milliseconds and
 * passes each tick to the Swing event thread, which advances one step. Each accepted step is sent
 * as an Integer to the observers, such as StepSliderPanel.
 */
package visualizer.graph;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import utils.InstantObservable;

import visualizer.framework.StepAdjustable;

/**
 * Datové atributy: List nastavených TreeVisualizerů, timer.
 * Zobrazuje postupně jednotlivé kroky řešení, kroky všech
 * TreeVisualizerů jsou číslovány za sebou.
 * 
 */
public class TimedTreeVisualizer extends JPanel implements StepAdjustable{

	private static final long serialVersionUID = 468912318789231L;

	List<TreeVisualizer<?>> ntvl = new ArrayList<TreeVisualizer<?>>();

	/**
	 * aktuální krok
	 */
	int step;

	/**
	 * perioda časovače při přehrávání v ms
	 */
	long speed;

	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so start always creates a new one.
	 */
	Timer timer = new Timer();

	Observable stepChangedObservable = new InstantObservable();
 
	public TimedTreeVisualizer(TreeVisualizer<?> ntv, long speed){
		ntvl.add(ntv);
		// The starting global step is taken from the first tree's current step.
		this.step=ntv.getStep();
		this.speed=speed;
		add(ntv);
	}

	public TimedTreeVisualizer(List<TreeVisualizer<?>> nltv, long speed){
		// The list must not be empty; the first tree is shown initially.
		TreeVisualizer ntv = nltv.get(0);
		this.ntvl=nltv;
		this.step = ntv.getStep();
		this.speed = speed;
		add(ntv);
	}
	public void start(){
		// The old timer is cancelled first so that pressing Play twice does not leave two timers
		// ticking.
		this.timer.cancel();
		timer = new Timer();
		timer.schedule(getNewTimerTask(), 0, speed);
	}
	public void pause(){
		this.timer.cancel();
	}
	/**
	 * At the final step setStep refuses the increment, so the timer keeps firing without effect
	 * until pause is called.
	 */
	public void tick(){
		incrementStep();
	}

	/** Převede celkový krok na krok v příslušném TreeVisualizeru. */
	private int getStepInTree(int i){
		// With trees of 5 and 3 steps, global 7 gives 7-5=2, then 2-3=-1, so the result is local
		// step 2 of the second tree; global 5 stays as step 5 of the first tree, and global 0
		// gives 0.
		for (TreeVisualizer ntv : ntvl) {
			i -= ntv.getMaxStep();
			if(i <= 0) return i + ntv.getMaxStep();
		}
		return 0;
	}

	public void incrementStep(){
		setStep(step+1);
	}

	public void decrementStep(){
		setStep(step-1);
	}

	private TimerTask getNewTimerTask(){
		return new TimerTask() {
			@Override
			public void run() {
				// The timer runs on its own thread, so the step change is moved onto the Swing
				// event thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						tick();
					}
				});
			}
		};
	}

	@Override
	public boolean setStep(int step) {
		// Steps outside 0..getMaxStep() inclusive are refused and nothing changes.
		if(!checkStepInterval(step)) return false;
		TreeVisualizer oldNtv = getTreeVisualizer(this.step);
		TreeVisualizer newNtv = getTreeVisualizer(step);
		if(oldNtv != newNtv){
			// Both trees go back to step 0: that empties the shared OPEN and CLOSED lists.
			oldNtv.setStep(0);
			newNtv.setStep(0);
			// The newly selected tree replaces the shown one, and the panel takes its preferred
			// size.
			removeAll();
			add(newNtv);
			setSize(newNtv.getPreferredSize());
			revalidate();
		}
		newNtv.setStep(getStepInTree(step));
		repaint();
		// The global step is stored only after the switch, so the next call compares against the
		// tree now shown.
		this.step = step;
		this.stepChangedObservable.notifyObservers(step);
		return true;
	}




	private boolean checkStepInterval(int step){
		if(step>=0 && step<=getMaxStep()) return true;
		return false;
	}

	private TreeVisualizer<?> getTreeVisualizer(int step){
		int position = 0;
		for (TreeVisualizer ntv : ntvl) {
			position += ntv.getMaxStep();
			// With trees of 5 and 3 steps, steps 0 to 5 pick the first tree and 6 to 8 the second,
			// matching getStepInTree.
			if(position >= step) return ntv;
		}
		return null;
	}

	public int getMaxStep(){
		int i = 0;
		for (TreeVisualizer ntv : ntvl) {
			i+= ntv.getMaxStep();
		}
		return i;
	}

	public void addStepChangedObserver(Observer observer){
		stepChangedObservable.addObserver(observer);
	}

	@Override
	public int getStepIndex() {
		return step;
	}

}
