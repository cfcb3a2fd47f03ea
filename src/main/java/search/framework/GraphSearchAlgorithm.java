package search.framework;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphSuccessor;

import search.GraphSearch;

import utils.collection.queue.FIFOSet;
import utils.collection.queue.QueueSet;

/**
 * Graph search se seznamy OPEN a CLOSED. Poradi prohledavani urcuje seznam OPEN, ktery preda
 * potomek (FIFO - do sirky, LIFO - do hloubky, razeny komparatorem - A* a greedy).
 */
public abstract class GraphSearchAlgorithm<T> implements GraphSearch<T>
{
	/** Nastaveni hloubkoveho limitu. Pokud je null tak k omezeni nedojde. */
	protected Integer depthLimit = null;

	/**
	 * Prohleda stavovy prostor problemu.
	 *
	 * @param problem reseny problem
	 * @param open seznam OPEN, jehoz poradi urcuje strategii prohledavani
	 * @return cesta od korene k cilovemu uzlu, nebo null pokud cil nebyl nalezen
	 */
	protected List<GraphNode<T>> solve(GraphProblem<T> problem, QueueSet<T> open)
	{
		// CLOSED only serves to look up expanded states, so its order does not matter.
		QueueSet<T> closed = new FIFOSet<T>();
		addToOpen(open, createInitialNode(problem));

		while (!open.isEmpty())
		{
			// The goal is tested when a node leaves OPEN, not when it is generated, so the OPEN
			// ordering decides which goal is found. A node at the depth limit is still tested and
			// closed.
			GraphNode<T> node = removeFirstFromOpen(open);
			if (problem.isGoalState(node.getState()))
				return createSolution(node);
			addToClosed(closed, node);

			// uzel v hloubkovem limitu se neexpanduje
			if (depthLimit != null && node.getLevel() == depthLimit)
				continue;

			for (GraphSuccessor<T> succ : problem.getSuccessorFunction().getSuccessors(node.getState()))
			{
				GraphNode<T> newNode = new GraphNode<T>(node, problem, succ);
				GraphNode<T> inOpen = open.get(newNode.getState());
				GraphNode<T> inClosed = closed.get(newNode.getState());

				// stav uz zname: novy uzel ho nahradi jen s nizsi cenou
				if (inOpen != null)
				{
					// With equal cost, the node already known is kept.
					if (newNode.getCenaReseni() >= inOpen.getCenaReseni())
						continue;
					removeFromOpen(open, inOpen);
				}
				else if (inClosed != null)
				{
					if (newNode.getCenaReseni() >= inClosed.getCenaReseni())
						continue;
					// A cheaper path reopens a closed state: it leaves CLOSED and goes back into
					// OPEN.
					removeFromClosed(closed, inClosed);
				}
				addToOpen(open, newNode);
			}
		}
		// OPEN ran empty, or everything past the depth limit was cut off.
		return null;
	}

	/** Vytvori korenovy uzel, jeho cena je cena kroku do pocatecniho stavu. */
	protected GraphNode<T> createInitialNode(GraphProblem<T> problem)
	{
		int cenaKorene = problem.getStepCostFunction().calculateStepCost(null, problem.getInitialState(), null);
		return new GraphNode<T>(cenaKorene, problem.getInitialState());
	}

	/** Vrati cestu od korene k cilovemu uzlu. */
	protected List<GraphNode<T>> createSolution(GraphNode<T> node)
	{
		return GraphNode.getCestaOdKorene(node);
	}

	protected void addToOpen(QueueSet<T> open, GraphNode<T> node)
	{
		open.put(node);
	}

	protected GraphNode<T> removeFirstFromOpen(QueueSet<T> open)
	{
		return open.removeFirst();
	}

	protected void removeFromOpen(QueueSet<T> open, GraphNode<T> node)
	{
		open.remove(node);
	}

	protected void addToClosed(QueueSet<T> closed, GraphNode<T> node)
	{
		closed.put(node);
	}

	protected void removeFromClosed(QueueSet<T> closed, GraphNode<T> node)
	{
		closed.remove(node);
	}

	/**{@inheritDoc}*/
	@Override
	public Integer getDepthLimit()
	{
		return depthLimit;
	}

	/**{@inheritDoc}*/
	@Override
	public void setDepthLimit(Integer depthLimit)
	{
		this.depthLimit = depthLimit;
	}
}
