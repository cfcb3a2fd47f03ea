/*
 * Exercises the frontier containers. FIFOSet, LIFOSet and SortedQueueSet must keep at most one
 * node per state, while PriorityListQueue and SortedList must keep their elements ordered by a
 * comparator. The queue tests build nodes with node() and empty each queue through drain().
 * drain() records every removed state together with the size left behind, so one expected list
 * checks both the serving order and that replaced nodes are gone.
 */
package utils.collection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import problem.framework.GraphNode;

import utils.collection.queue.FIFOSet;
import utils.collection.queue.LIFOSet;
import utils.collection.queue.QueueSet;
import utils.collection.queue.SortedQueueSet;
import utils.collection.sortedlist.PriorityListQueue;
import utils.collection.sortedlist.SortedList;

class FrontierListsTest {

	/**
	 * GraphNode's constructor takes the cost first and the state second.
	 */
	static GraphNode<String> node(String state, int cost) {
		return new GraphNode<String>(cost, state);
	}

	static List<String> drain(QueueSet<String> q) {
		List<String> out = new ArrayList<String>();
		while (!q.isEmpty())
			out.add(q.removeFirst().getState() + q.size());
		return out;
	}

	@Test
	void fifoKeepsOrderAndOneNodePerState() {
		FIFOSet<String> q = new FIFOSet<String>();
		q.put(node("a", 5));
		q.put(node("b", 1));
		GraphNode<String> a2 = node("a", 2);
		// Putting a node for a state that is already queued returns the displaced node, here the
		// cost-5 one, and the new node takes over position 0.
		assertEquals(5, q.put(a2).getCenaReseni());
		assertSame(a2, q.get("a"));
		assertEquals(0, q.find(a2));
		// Only two entries drain, so the first "a" node is no longer held, and "a" still comes out
		// ahead of "b".
		assertEquals(List.of("a1", "b0"), drain(q));
	}

	@Test
	void lifoServesNewestAndOneNodePerState() {
		LIFOSet<String> q = new LIFOSet<String>();
		q.put(node("a", 1));
		q.put(node("b", 1));
		q.put(node("a", 2));
		// The second "a" replaced the first instead of adding a third node.
		assertEquals(2, q.size());
		assertTrue(q.remove(q.get("b")));
		q.put(node("c", 1));
		// After "b" is removed, the newest node "c" is served before "a".
		assertEquals(List.of("c1", "a0"), drain(q));
	}

	@Test
	void sortedQueueFollowsComparator() {
		SortedQueueSet<String> q = new SortedQueueSet<String>(Comparator.comparingInt(GraphNode::getCenaReseni));
		q.put(node("a", 5));
		q.put(node("b", 3));
		q.put(node("c", 4));
		// The cost-1 node for "a" replaces the cost-5 one and is placed by the comparator, so it
		// becomes the head.
		q.put(node("a", 1));
		assertEquals(3, q.size());
		assertEquals("a", q.getFirst().getState());
		assertTrue(q.remove(q.get("c")));
		// With "c" removed, draining yields "a" (cost 1) before "b" (cost 3).
		assertEquals(List.of("a1", "b0"), drain(q));
	}

	@Test
	void priorityListQueueKeepsComparatorEqualElements() {
		// Only length is compared, so "bb" and "cc" are equal under the comparator yet both must
		// be kept.
		PriorityListQueue<String> q = new PriorityListQueue<String>(Comparator.comparingInt(String::length));
		q.add("bb");
		q.add("a");
		q.add("cc");
		q.add("ddd");
		assertEquals(4, q.size());
		assertTrue(q.contains("bb") && q.contains("cc"));
		assertEquals("a", q.poll());
		List<String> rest = new ArrayList<String>();
		while (!q.isEmpty())
			rest.add(q.poll());
		assertEquals(3, rest.size());
		// Equal-length elements may come out in either order; only "ddd" is pinned to the last
		// position.
		assertTrue(rest.containsAll(List.of("bb", "cc")));
		assertEquals("ddd", rest.get(2));
		assertNull(q.peek());
		assertNull(q.poll());

		// removing through the iterator skips nothing, and what it removed is not served again
		q.addAll(List.of("a", "bb", "cc", "dd", "ee", "eee"));
		// Four of the six elements go, so retainAll reports a change.
		assertTrue(q.retainAll(Set.of("cc", "eee")));
		assertEquals(2, q.size());
		assertEquals("cc", q.poll());
		// a string as long as "eee" but not in the queue is not removed
		assertFalse(q.remove("fff"));
		assertEquals(1, q.size());
		assertEquals("eee", q.poll());
	}

	@Test
	void sortedListInNaturalOrder() {
		// A null comparator makes the list fall back on the elements' natural order.
		SortedList<String> list = new SortedList<String>(new ArrayList<String>(), null);
		assertNull(list.peek());
		list.addAll(List.of("c", "a", "b"));
		assertEquals("a", list.peek());
		assertTrue(list.remove("b"));
		assertEquals(List.of("a", "c"), new ArrayList<String>(list));
	}
}
