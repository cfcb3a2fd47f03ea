/*
 * Non-logging counterpart of the logging graph factory, with the same methods returning plain
 * search classes. Each call builds a new search and hands it the depthLimit held at that moment,
 * so later changes to the factory's limit do not reach searches already made.
 */
package search;

import search.graph.informed.AStarSearch;
import search.graph.informed.GreedySearch;
import search.graph.informed.TabuSearch;
import search.graph.uninformed.BackTrackingSearch;
import search.graph.uninformed.BreadthFirstSearch;
import search.graph.uninformed.DepthFirstSearch;
import search.graph.uninformed.IterativeDeepeningSearch;

public class GraphSolverFactory<T> {

  /**
   * Starts as null and is passed to searches unchanged; a null limit is interpreted, if at all, by
   * each search.
   */
  private Integer depthLimit = null;

  public GraphSolverFactory() {
    this.depthLimit = null;
  }

  public GraphSolverFactory(Integer depthLimit) {
    this.depthLimit = depthLimit;
  }

  // UNINFORMED
  // ======================================================================================================

  /**
   * Creates new uninformed backtracking search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public BackTrackingSearch<T> newBackTrackingSearch() {
    BackTrackingSearch<T> algorithm = new BackTrackingSearch<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Creates new uninformed BFS search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public BreadthFirstSearch<T> newBreadthFirstSearch() {
    BreadthFirstSearch<T> algorithm = new BreadthFirstSearch<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Creates new uninformed DFS search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public DepthFirstSearch<T> newDepthFirstSearch() {
    DepthFirstSearch<T> algorithm = new DepthFirstSearch<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Unlike the other methods, this one gives the limit to the constructor rather than calling
   * setDepthLimit afterwards.
   */
  public IterativeDeepeningSearch<T> newIterativeDeepeningSearch() {
    return new IterativeDeepeningSearch<T>(depthLimit);
  }

  // INFORMED
  // ======================================================================================================

  /**
   * Creates new informed A* search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public AStarSearch<T> newAStarSearch() {
    AStarSearch<T> algorithm = new AStarSearch<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  public GreedySearch<T> newGreedySearch() {
    GreedySearch<T> search = new GreedySearch<T>();
    search.setDepthLimit(depthLimit);
    return search;
  }

  public TabuSearch<T> newTabuSearch() {
    TabuSearch<T> search = new TabuSearch<T>();
    search.setDepthLimit(depthLimit);
    return search;
  }

  /**
   * Both tabu arguments go to the constructor unchanged, and the factory's depth limit is then set
   * as for every other search here.
   */
  public TabuSearch<T> newTabuSearch(int maxTabuListSize, int maxGenerationLimit) {
    TabuSearch<T> search = new TabuSearch<T>(maxTabuListSize, maxGenerationLimit);
    search.setDepthLimit(depthLimit);
    return search;
  }

  public Integer getDepthLimit() {
    return depthLimit;
  }

  /**
   * Later searches get the new value; searches created earlier keep the one they were given.
   */
  public void setDepthLimit(Integer depthLimit) {
    this.depthLimit = depthLimit;
  }

}
