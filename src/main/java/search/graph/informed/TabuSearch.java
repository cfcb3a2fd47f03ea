package search.graph.informed;

import java.util.List;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphSuccessor;

import search.GraphSearch;

public class TabuSearch<T> implements GraphSearch<T> {

	private int tabuListSize = 20;

	private TabuList<String> tabu;

	private int nonImpovingDepthLimit = 1000;

	public TabuSearch() {
		this.tabuListSize = 20;
		this.nonImpovingDepthLimit = 1000;
	}

	public TabuSearch(int tabuListSize, int nlLimit) {
		this.tabuListSize = tabuListSize;
		this.nonImpovingDepthLimit = nlLimit;
	}

	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem) {
		if (problem.getHeuristicFunction() == null) {
			throw new NullPointerException("Pro Informovane prohledavani nesmi ohodnoceni problemu vracet null.\n");
		}

		int i = 0;
		GraphHeuristicFunction<T> hf = problem.getHeuristicFunction();
		GraphNode<T> node = createInitialNode(problem);
		int hx = hf.getHeuristicValue(node.getState());
		GraphNode<T> best = node;
		int h_best = hx;
		int best_i = i;
		tabu = new TabuList<String>(tabuListSize);

		// Stops when the goal is reached, or after nonImpovingDepthLimit iterations since the last
		// improvement of h_best; for example, with best_i 10 and a limit of 1000, it stops at i
		// 1010.
		while (i - best_i < nonImpovingDepthLimit
				&& !problem.isGoalState(node.getState())) {
			i++;

			List<GraphSuccessor<T>> sousedi = getSousedy(node, problem);
			GraphSuccessor<T> neighMin = null;
			// MAX_VALUE as the start makes the first non-tabu neighbour always win.
			int hMinNeigh = Integer.MAX_VALUE;

			// min neighbour is the best neighbour not tabu, or better then so
			// far best if all are tabu
			for (GraphSuccessor<T> neigh : sousedi) {
				int hNeigh = hf.getHeuristicValue(neigh.getState());
				if (isBestNonTabuSuccessor(hMinNeigh, hNeigh, neigh)
						|| isBestSolution(h_best, hMinNeigh, hNeigh)) {
					hMinNeigh = hNeigh;
					neighMin = neigh;
				}

			}
			// no new neighbours, end search
			if (neighMin == null) {
				break;
			}

			// move to new state
			node = createNode(node, problem, neighMin);
			// The operator is recorded, not the state, so it is moves that become forbidden.
			tabu.add(neighMin.getOperator());

			// best only changes on a strict improvement, and that resets the non-improving
			// counter.
			if (hMinNeigh < h_best) {
				best = node;
				h_best = hMinNeigh;
				best_i = i;
			}
		}

		// The best node is returned, not the last one, so a non-goal path can come back when the
		// limit runs out.
		return createSolution(best);
	}

	protected boolean isBestNonTabuSuccessor(int hMinNeigh, int hNeigh, GraphSuccessor<T> neigh) {
		if (hNeigh < hMinNeigh && !isTabu(neigh)) {
			return true;
		}
		return false;
	}

	protected boolean isBestSolution(int h_best, int hMinNeigh, int hNeigh) {
		if (hNeigh < h_best && hNeigh < hMinNeigh) {
			return true;
		}
		return false;
	}

	protected boolean isTabu(GraphSuccessor<T> neigh) {
		return tabu.contains(neigh.getOperator());
	}

	/**
	 * Metoda vytvoreni root nod
	 * 
	 * @param problem 	reseny graf
	 * @return			rootnode
	 */
	protected GraphNode<T> createInitialNode(GraphProblem<T> problem) {
		int cost_root = getCenaKorene(problem, problem.getInitialState());
		return new GraphNode<T>(cost_root, problem.getInitialState());
	}

	/**
	 * Metoda vytvoreni noveho nodu
	 * 
	 * @param node 			prohledavany vrchol
	 * @param problem 		problem
	 * @param sucessor		objekt k sousedu
	 * @return				novy node
	 */
	protected GraphNode<T> createNode(GraphNode<T> node, GraphProblem<T> problem,
			GraphSuccessor<T> sucessor) {
		return new GraphNode<T>(node, problem, sucessor);
	}

	/**
	 * Zkostruuje list nodu sestupne do hloubky stromu
	 * 
	 * @param node 				pruzkumny node
	 * @return 					List<GraphNod<T>>
	 */
	protected List<GraphNode<T>> createSolution(GraphNode<T> node) {
		return GraphNode.getCestaOdKorene(node);
	}

	/**
	 * Method gets the successor function of the problem
	 * 
	 * @param node 		node to be unfolded
	 * @param problem 	simulace problemu
	 * @return 			List<GraphSuccessor<T>
	 */
	protected List<GraphSuccessor<T>> getSousedy(GraphNode<T> node, GraphProblem<T> problem) {
		return problem.getSuccessorFunction().getSuccessors(node.getState());
	}

	/**
	 * Vraci cenu korene podle cenove funkce problemu
	 */
	protected int getCenaKorene(GraphProblem<T> problem, T state) {
		// The root has no parent and no operator, so both are passed as null to the cost function.
		return problem.getStepCostFunction().calculateStepCost(null, state, null);
	}

	public int getNonImpovingDepthLimit() {
		return nonImpovingDepthLimit;
	}

	public void setNonImpovingDepthLimit(int nl) {
		this.nonImpovingDepthLimit = nl;
	}

	public int getTabuListSize() {
		return tabuListSize;
	}

	public void setTabuListSize(int tabuListSize) {
		this.tabuListSize = tabuListSize;
	}

	/**
	 * Hloubkovy limit odpovida limitu kroku bez zlepseni
	 */
	@Override
	public Integer getDepthLimit() {
		return nonImpovingDepthLimit;
	}

	@Override
	public void setDepthLimit(Integer depthLimit) {
		this.nonImpovingDepthLimit = depthLimit;
	}

	@Override
	public String toString() {
		return "Tabu";
	}

	/**
	 * Slouzi jako automaricky cyklicky buffer
	 */
	public class TabuList<E> {
		int pointer = 0;
		E[] tabulist;

		@SuppressWarnings("unchecked")
		TabuList(int size) {
			// A size of 0 makes add fail on the modulo, so tabuListSize must be at least 1.
			tabulist = (E[]) new Object[size];
		}

		void add(E element) {
			// The pointer advances before writing, so slot 0 is filled last in the first pass.
			pointer = (pointer + 1) % tabulist.length;
			tabulist[pointer] = element;
		}

		boolean contains(E element) {
			// Empty slots hold null; element.equals(null) is false, so only an element that is
			// itself null would throw here.
			for (E e : tabulist) {
				if (element.equals(e)) {
					return true;
				}
			}
			return false;
		}
	}

}
