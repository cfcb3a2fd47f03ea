/*
 * Adds visual logging to tabu search by recording actions, tagged with legend codes, into a
 * GraphSearchLog while the inherited solve loop runs. The initial node, every neighbour produced
 * at each step and the best node found are recorded. setLogDestination must be called before
 * solve, because createInitialNode, getSousedy and createSolution use the log destination without
 * a null check.
 */
package search.graph.informed;

import java.awt.Color;
import java.util.List;

import log.graph.GraphSearchLog;
import log.graph.GraphSearchLogging;
import log.graph.Legend;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphSuccessor;

public class TabuSearchLogging<T> extends TabuSearch<T> implements GraphSearchLogging<T> {

	private GraphSearchLog<T> sc = null;

	public Legend getLegend() {
		return new TabuSearchLegend();
	}

	/**
	 * Legenda vysvetlujici jednotlive faze algoritmu.
	 */
	private class TabuSearchLegend extends Legend {

		/**
		 * Action codes passed to addAction; SOLUTION is also what getSolutionAction reports.
		 */
		public final static int DISCOVERED = 2;
		public final static int ERROR = 3;
		public final static int SOLUTION = 5;
		public final static int OK = 6;

		public TabuSearchLegend() {
			add(DISCOVERED, Color.LIGHT_GRAY, "objeven");
			add(SOLUTION, Color.ORANGE, "nejlepší nalezený uzel");
			add(ERROR, Color.RED, "uzel nevyhovuje tabu seznamu");
			add(OK, Color.GREEN, "uzel vyhovuje tabu seznamu");
		}

		public int getSolutionAction() {
			return SOLUTION;
		}
	}

	public TabuSearchLogging() {
		/* Nedelat nic */
	}

	public TabuSearchLogging(int tabuListSize, int nlLimit) {
		super(tabuListSize, nlLimit);
	}

	/**
	 * Overrides that only delegate; they leave a place to hook logging into move selection.
	 */
	protected boolean isBestNonTabuSuccessor(int hMinNeigh, int hNeigh,
			GraphSuccessor<T> neigh) {
		return super.isBestNonTabuSuccessor(hMinNeigh, hNeigh, neigh);
	}

	protected boolean isBestSolution(int h_best, int hMinNeigh, int hNeigh) {
		return super.isBestSolution(h_best, hMinNeigh, hNeigh);
	}

	protected GraphNode<T> createInitialNode(GraphProblem<T> problem) {
		GraphNode<T> node = super.createInitialNode(problem);
		sc.addAction(TabuSearchLegend.OK, node);
		return node;
	}

	/**
	 * vytvori a vrati novy vrchol,
	 * 
	 * @param node 			uzel dle ktereho tvori
	 * @param problem 		problem ve kterem se nachazi
	 * @param sucessor 		sled udalosti k naslednikovi
	 */
	protected GraphNode<T> createNode(GraphNode<T> node, GraphProblem<T> problem,
			GraphSuccessor<T> sucessor) {
		return super.createNode(node, problem, sucessor);
	}

	/**
	 * Zaznamena nejlepsi nalezeny uzel a vrati cestu k nemu
	 */
	protected List<GraphNode<T>> createSolution(GraphNode<T> node) {
		// Marks the best-scoring node found, which may differ from the node where the loop
		// stopped.
		sc.addAction(TabuSearchLegend.SOLUTION, node);
		return super.createSolution(node);
	}

	/**
	 * Metoda ziskani sousedu z vrchol problemu
	 * 
	 * @param node 		uzel problemu
	 * @param problem 	reseny problem
	 */
	protected List<GraphSuccessor<T>> getSousedy(GraphNode<T> node, GraphProblem<T> problem) {
		// Neighbours are logged here, before the parent loop picks one.
		List<GraphSuccessor<T>> sousedi = super.getSousedy(node, problem);
		if (sousedi != null) {
			for (GraphSuccessor<T> neigh : sousedi) {
				// Each neighbour gets a node built only for the log; the parent builds the chosen
				// one again through createNode.
				GraphNode<T> neighNode = createNode(node, problem, neigh);
				sc.addAction(TabuSearchLegend.DISCOVERED, neighNode);
				// Tested against the tabu list before this step's chosen operator is added to it.
				if (isTabu(neigh)) {
					sc.addAction(TabuSearchLegend.ERROR, neighNode);
				} else {
					sc.addAction(TabuSearchLegend.OK, neighNode);
				}
			}
		}
		return sousedi;
	}

	public void setLogDestination(GraphSearchLog<T> sc) {
		this.sc = sc;
	}

	public GraphSearchLog<T> getLogDestination() {
		return sc;
	}

	public String toString() {
		return "Tabu Search";
	}

}
