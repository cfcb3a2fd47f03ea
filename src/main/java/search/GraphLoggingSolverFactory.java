/*
 * Creates logging graph searches, uninformed and informed, each of which receives the factory's
 * current depthLimit. The limit is handed to each search when it is created, so setDepthLimit
 * changes only searches made afterwards. Every method returns a new search, and searches from one
 * factory share no state through it.
 */
package search;

import search.graph.informed.AStarSearchLogging;
import search.graph.informed.GreedySearchLogging;
import search.graph.informed.TabuSearchLogging;
import search.graph.uninformed.BackTrackingSearchLogging;
import search.graph.uninformed.BreadthFirstSearchLogging;
import search.graph.uninformed.DepthFirstSearchLogging;
import search.graph.uninformed.IterativeDeepeningSearchLogging;

public class GraphLoggingSolverFactory<T> {

  /**
   * Null by default and handed on as null unchanged; this factory gives null no meaning of its
   * own.
   */
  private Integer depthLimit = null;

  public GraphLoggingSolverFactory() {
    this.depthLimit = null;
  }

  /**
   * Any Integer, including null, is stored as given; negative limits are not rejected here.
   */
  public GraphLoggingSolverFactory(Integer depthLimit) {
    this.depthLimit = depthLimit;
  }

  // UNINFORMED
  // ======================================================================================================

  /**
   * Creates new uninformed backtracking search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public BackTrackingSearchLogging<T> newBackTrackingSearch() {
    BackTrackingSearchLogging<T> algorithm = new BackTrackingSearchLogging<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Creates new uninformed BFS search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public BreadthFirstSearchLogging<T> newBreadthFirstSearch() {
    BreadthFirstSearchLogging<T> algorithm = new BreadthFirstSearchLogging<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Creates new uninformed DFS search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public DepthFirstSearchLogging<T> newDepthFirstSearch() {
    DepthFirstSearchLogging<T> algorithm = new DepthFirstSearchLogging<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  /**
   * Iterative deepening takes the limit through its constructor instead of setDepthLimit, unlike
   * the other searches here.
   */
  public IterativeDeepeningSearchLogging<T> newIterativeDeepeningSearch() {
    return new IterativeDeepeningSearchLogging<T>(depthLimit);
  }

  // INFORMED
  // ======================================================================================================

  /**
   * Creates new informed A* search algorithm. Respects depthLimit property.
   * 
   * @return search object
   */
  public AStarSearchLogging<T> newAStarSearch() {
    AStarSearchLogging<T> algorithm = new AStarSearchLogging<>();
    algorithm.setDepthLimit(depthLimit);
    return algorithm;
  }

  public GreedySearchLogging<T> newGreedySearch() {
    GreedySearchLogging<T> search = new GreedySearchLogging<T>();
    search.setDepthLimit(depthLimit);
    return search;
  }

  public TabuSearchLogging<T> newTabuSearch() {
    TabuSearchLogging<T> search = new TabuSearchLogging<T>();
    search.setDepthLimit(depthLimit);
    return search;
  }

  /**
   * Tabu list size and generation limit go to the constructor, then the factory's depth limit is
   * applied as well.
   */
  public TabuSearchLogging<T> newTabuSearch(int maxTabuListSize, int maxGenerationLimit) {
    TabuSearchLogging<T> search = new TabuSearchLogging<T>(maxTabuListSize, maxGenerationLimit);
    search.setDepthLimit(depthLimit);
    return search;
  }

  public Integer getDepthLimit() {
    return depthLimit;
  }

  /**
   * Affects only searches created after this call; ones already returned keep the limit they were
   * given.
   */
  public void setDepthLimit(Integer depthLimit) {
    this.depthLimit = depthLimit;
  }

}
