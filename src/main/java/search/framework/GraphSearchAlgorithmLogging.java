/*
 * Records every OPEN and CLOSED list operation of the inherited graph search in the log
 * destination, tagged with a legend action, while the base class still runs the search itself. The
 * destination must be set through setLogDestination before solve, because every hook calls it
 * without a null check.
 */
package search.framework;

import java.util.List;

import log.graph.GraphSearchLog;
import log.graph.GraphSearchLogging;
import log.graph.Legend;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import utils.collection.queue.QueueSet;

/**
 * {@link GraphSearchAlgorithm}, ktery kazdou zmenu seznamu OPEN a CLOSED zaznamena do logovaci
 * destinace. Ta musi byt nastavena pred resenim.
 */
public abstract class GraphSearchAlgorithmLogging<T> extends GraphSearchAlgorithm<T> implements GraphSearchLogging<T>
{
	/** Logovaci destinace */
	protected GraphSearchLog<T> sc = null;

	/** Legenda s akcemi {@link Legend} */
	@Override
	public Legend getLegend()
	{
		// Anonymous legend that overrides only the solution action, returning the SOLUTION
		// constant.
		return new Legend()
		{
			@Override
			public int getSolutionAction()
			{
				return Legend.SOLUTION;
			}
		};
	}

	@Override
	protected List<GraphNode<T>> solve(GraphProblem<T> problem, QueueSet<T> open)
	{
		// zobrazeni seznamu OPEN pouzije frontu stejneho druhu
		sc.setOpenQueue(open);
		// The open queue is handed to the log before the search starts, so the root node added
		// first already has a queue to appear in.
		return super.solve(problem, open);
	}

	@Override
	protected List<GraphNode<T>> createSolution(GraphNode<T> node)
	{
		// The goal is logged before the path is built, so the solution action is the last entry of
		// a successful run.
		sc.addAction(Legend.SOLUTION, node);
		return super.createSolution(node);
	}

	@Override
	protected void addToOpen(QueueSet<T> open, GraphNode<T> node)
	{
		sc.addAction(Legend.ADD_TO_OPEN, node);
		super.addToOpen(open, node);
	}

	@Override
	protected GraphNode<T> removeFirstFromOpen(QueueSet<T> open)
	{
		// Logged after removal, because only the queue decides which node comes out first.
		GraphNode<T> node = super.removeFirstFromOpen(open);
		sc.addAction(Legend.REMOVE_FROM_OPEN, node);
		return node;
	}

	@Override
	protected void removeFromOpen(QueueSet<T> open, GraphNode<T> node)
	{
		sc.addAction(Legend.REMOVE_FROM_OPEN, node);
		super.removeFromOpen(open, node);
	}

	@Override
	protected void addToClosed(QueueSet<T> closed, GraphNode<T> node)
	{
		sc.addAction(Legend.ADD_TO_CLOSED, node);
		super.addToClosed(closed, node);
	}

	@Override
	protected void removeFromClosed(QueueSet<T> closed, GraphNode<T> node)
	{
		sc.addAction(Legend.REMOVE_FROM_CLOSED, node);
		super.removeFromClosed(closed, node);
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
}
