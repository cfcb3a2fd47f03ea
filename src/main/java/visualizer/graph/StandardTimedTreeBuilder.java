/*
 * Turns a sequence of logs into one TimedTreeVisualizer. Each NodeActionsCollection becomes a
 * TreeBuilder, then a VisualizableTree, then a TreeVisualizer. All of them share one position
 * setter, the OPEN and CLOSED views and the legend, and their steps are chained in log order.
 */
package visualizer.graph;

import java.util.ArrayList;
import java.util.List;

import log.graph.Legend;
import log.graph.NodeActionsCollection;

import visualizer.graph.queue.QueueSetVisualizer;
import visualizer.graph.treebuilding.TreeBuilder;
import visualizer.graph.treebuilding.VisualizableTree;
import visualizer.graph.treebuilding.positionsetter.PositionSetterMinimalWidthTree;

public class StandardTimedTreeBuilder {

	public static <T> TimedTreeVisualizer getStandardTimedTree(Iterable<NodeActionsCollection<T>> logs, AdvancedProblemVisualizer<T>	av, QueueSetVisualizer<T> openQueue,QueueSetVisualizer<T> closedQueue, Legend legend, int speed){
		// One position setter instance is shared by all trees.
		PositionSetterMinimalWidthTree<T> ps = new PositionSetterMinimalWidthTree<T>();
		List<TreeVisualizer<?>> list = new ArrayList<TreeVisualizer<?>>();
		for (NodeActionsCollection<T> l : logs) {
			TreeBuilder<T> builder = new TreeBuilder<T>(l, av);
			VisualizableTree<T> vt = new VisualizableTree<T>(builder, ps);
			TreeVisualizer<T> treeView = new TreeVisualizer<T>(vt,legend,0, openQueue, closedQueue);
			list.add(treeView);
		}
		// The logs must yield at least one collection, because the TimedTreeVisualizer constructor
		// reads the first tree of the list.
		return new TimedTreeVisualizer(list, speed);
	}
}
