package search.graph.uninformed;

import java.awt.Color;
import java.util.List;

import log.graph.GraphSearchLog;
import log.graph.GraphSearchLogging;
import log.graph.Legend;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphSuccessor;

/**
 * Prohledavani do hloubky s uzly zajistujicimi rekonstruovitelnost
 */
public class BackTrackingSearchLogging<T> extends BackTrackingSearch<T> implements GraphSearchLogging<T>
{
	/** Logovaci destinace. Pokud null tak nic nebude zaznamenano */
	protected GraphSearchLog<T> sc = null;

	/** Reseny problem, potrebny pro vytvoreni uzlu pri detekci cyklu */
	private GraphProblem<T> problem;
	
	/**
	 * A new legend object is created on every call.
	 */
	@Override public Legend getLegend() { return new BackTrackingSearchLegend(); }
	
	/**
	 * Legenda pro {@link BackTrackingSearchLogging}
	 */
	private class BackTrackingSearchLegend extends Legend
	{		
		/**
		 * These codes must not collide with ADD_TO_OPEN and ADD_TO_CLOSED, used below, because the
		 * legend maps each code to one colour.
		 */
		public static final int SOLUTION = 5;
		public static final int CYCLE = 6;

		/**
		 * Vytvori legendu
		 */
		public BackTrackingSearchLegend()
		{
			clear();
			// uzel cekajici na zpracovani
			add(Legend.ADD_TO_OPEN, Color.YELLOW, "čekající na zpracování");
			// expandovany uzel
			add(Legend.ADD_TO_CLOSED, Color.GREEN, "prozkoumán");
			add(CYCLE, Color.BLUE, "uzel by způsobil cyklus");
			add(SOLUTION, Color.ORANGE, "uzel je řešením");
		}

		@Override
		public int getSolutionAction()
		{
			// The log treats this code as the one that marks the goal node.
			return BackTrackingSearchLegend.SOLUTION;
		}
	}
	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// The problem is stored because cycle() has no problem parameter but needs one to build
		// the node it logs.
		this.problem = problem;
		return super.solve(problem);
	}
	
	@Override
	public List<GraphNode<T>> recursiveSolve(GraphProblem<T> problem, GraphNode<T> parent)
	{	
		// byl expandovan aktualni uzel		
		sc.addAction(Legend.ADD_TO_CLOSED, parent);
		// sc must already be set: none of these overrides check for a null log, so a missing
		// destination throws a NullPointerException.
		return super.recursiveSolve(problem, parent);
	}
	
	@Override
	protected GraphNode<T> createInitialNode(GraphProblem<T> problem)
	{
		GraphNode<T> initialNode = super.createInitialNode(problem);  
		// korenovy uzel ceka na zpracovani
		sc.addAction(Legend.ADD_TO_OPEN, initialNode);
		return initialNode;
	}

	@Override
	protected List<GraphNode<T>> createSolution(GraphNode<T> node)
	{
		sc.addAction(BackTrackingSearchLegend.SOLUTION, node);
		return super.createSolution(node);
	}

	@Override
	protected List<GraphSuccessor<T>> getSuccessors(GraphProblem<T> problem, GraphNode<T> node)
	{
		List<GraphSuccessor<T>> list = super.getSuccessors(problem, node);
		
		if(list != null)
		{
			for (GraphSuccessor<T> graphSuccessor : list)
			{
				// Every successor is logged as waiting before the loop checks it for cycles. A
				// cycling successor therefore appears twice, first as waiting and then as a cycle.
				GraphNode<T> newNode = createNode(node, problem, graphSuccessor);
				// naslednik ceka na zpracovani
				sc.addAction(Legend.ADD_TO_OPEN, newNode);
			}
		}
		
		return list;
	}
	
	@Override
	protected boolean cycle(GraphNode<T> node, GraphSuccessor<T> successor)
	{
		boolean cycle = super.cycle(node, successor);
		
		if(cycle)
		{
			// This builds a throwaway node only so the rejected successor can be shown in the log.
			GraphNode<T> newNode = createNode(node, problem, successor);
			sc.addAction(BackTrackingSearchLegend.CYCLE, newNode); 
		}
		
		return cycle;
	}

	/** {@inheritDoc} */
	@Override
	public void setLogDestination(GraphSearchLog<T> log)
	{
		sc = log;
	}
	
	/** {@inheritDoc} */
	@Override
	public GraphSearchLog<T> getLogDestination()
	{
		return sc;
	}
	
	@Override
	public String toString()
	{
		return "BackTracking";
	}
}
