/*
 * Builds the solution viewer. start runs the search, recording it into a GraphSearchActionLog,
 * then builds OPEN and CLOSED list views and a TimedTreeVisualizer from that log. show replaces
 * the panel's contents with the tree in a titled scroll pane, the list views and a
 * StepSliderPanel, stacked vertically, so a later call replaces the previous view.
 */
package visualizer.graph;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import log.graph.GraphSearchActionLog;
import log.graph.GraphSearchLogging;

import problem.framework.GraphProblem;

import search.graph.uninformed.BackTrackingSearchLogging;

import visualizer.graph.queue.QueueSetVisualizer;

/**
 * Grafické uživatelské rozhraní složené ze
 * zobrazení aktuálního stavu řešení, seznamů OPEN a CLOSED
 * a spodního ovladače ({@link StepSliderPanel}), kterým se
 * ovládá {@link visualizer.graph.TimedTreeVisualizer
 * TimedTreeVisualizer}.
 * 
 */
public class MainPanel extends JPanel {
	
	private static final long serialVersionUID = 1676337742056278948L;


	/** preferovaná výška, viz {@link #setPreferredSize(Dimension)}*/
	private static final int preferovanaVyskaOknaFronty = 100;

	/** Nadpis, který je nastaven ramečku kolem aktuálního stavu řešení.*/
	private static final String centerNadpis = "Aktuální stav řešení";
	
	JPanel fronty = new JPanel();
	
	/** Aktuální stav řešení*/
	JScrollPane center = new JScrollPane();
	
	/**
	 * Timer period in milliseconds for playback; setSpeed only affects trees built by later start
	 * calls.
	 */
	int speed = 150;

	public MainPanel(){
		super();
		center.setBorder(BorderFactory.createTitledBorder(centerNadpis));
	}
	
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	
	public<T> void start(GraphProblem<T> problem, AdvancedProblemVisualizer<T> av, GraphSearchLogging<T> alg){
		GraphSearchActionLog<T> log = new GraphSearchActionLog<T>();
		// The log must be attached before solve, or the run would not be recorded.
		alg.setLogDestination(log);
		alg.solve(problem);

		// Only the OPEN view is given the log's queue; the CLOSED view gets no source here.
		QueueSetVisualizer<T> openQueue = new QueueSetVisualizer<T>(log.getOpenQueue(), av,"seznam OPEN", "Zde jsou zobrazeny všechny uzly ze seznamu OPEN");
		QueueSetVisualizer<T> closedQueue = new QueueSetVisualizer<T>(av,"seznam CLOSED", "Zde jsou zobrazeny všechny uzly ze seznamu CLOSED");
		// backtracking seznamy OPEN a CLOSED nezobrazuje
		if(alg instanceof BackTrackingSearchLogging){
			// Null views are skipped by show, so backtracking gets only the tree and the slider.
			openQueue = null;
			closedQueue = null;
		}
		TimedTreeVisualizer tt = StandardTimedTreeBuilder.getStandardTimedTree(log, av, openQueue, closedQueue, alg.getLegend(), speed);
		show(tt, openQueue, closedQueue);
	}
	

	public <T> void show(TimedTreeVisualizer treeVisualizer,QueueSetVisualizer<T> openQueue, QueueSetVisualizer<T> closedQueue){
		center.setViewportView(treeVisualizer);
		if(openQueue!=null)
			openQueue.setPreferredSize(new Dimension(Integer.MAX_VALUE,preferovanaVyskaOknaFronty));
		if(closedQueue!=null)
			closedQueue.setPreferredSize(new Dimension(Integer.MAX_VALUE,preferovanaVyskaOknaFronty));		
		StepSliderPanel gui = new StepSliderPanel(treeVisualizer);	
		// The slider listens for step changes so it follows playback and button steps.
		treeVisualizer.addStepChangedObserver(gui);
		// Clearing first lets show be called again without stacking a second set of components.
		removeAll();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(center);
		if(openQueue!=null)
			add(openQueue);
		if(closedQueue != null)
			add(closedQueue);
		add(gui);
		// Lays the new children out again after they were swapped.
		validate();
	}
	
	
}
