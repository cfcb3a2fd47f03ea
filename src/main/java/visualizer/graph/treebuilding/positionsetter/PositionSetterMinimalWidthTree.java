package visualizer.graph.treebuilding.positionsetter;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import visualizer.graph.treebuilding.AccessPointPositionCalculator;
import visualizer.graph.treebuilding.LayeredTree;
import visualizer.graph.treebuilding.TreeBuilder;
import visualizer.graph.treebuilding.TreeNode;

/**
 * Rozmisti strom co nejuzeji: podstrom je siroky jako sirsi z jeho uzlu a jeho podstromu vedle
 * sebe, rodic je vystreden nad svymi potomky a urovne stromu jsou radky pod sebou.
 */
public class PositionSetterMinimalWidthTree<T> implements PositionSetter<T> {

	/** mezera mezi sousednimi podstromy */
	static final int horMezera = 10;
	/** mezera mezi urovnemi stromu */
	static final int vertMezera = 30;

	private final AccessPointPositionCalculator<T> apc = new AccessPointPositionCalculator<T>();

	@Override
	public void setPositions(TreeBuilder<T> tree) {
		LayeredTree<T> lt = new LayeredTree<T>(tree);
		List<TreeNode<T>>[] layers = lt.getLayers();
		// y[i] is the top of level i. Each level is as tall as its tallest image plus vertMezera,
		// so heights 20 and 40 give y = 0, 50.
		int[] y = new int[layers.length];
		int vyska = 0;
		for (int i = 0; i < layers.length; i++) {
			y[i] = vyska;
			int maxVyska = 0;
			for (TreeNode<T> tn : layers[i]) {
				Component c = tn.getImage();
				// The size is set here because the width pass below reads getWidth, not the
				// preferred size.
				c.setSize(c.getPreferredSize());
				maxVyska = Math.max(maxVyska, c.getHeight());
			}
			vyska += maxVyska + vertMezera;
		}
		// Widths are computed bottom-up first, because placing top-down needs every subtree width.
		spoctiSirku(lt.getRoot());
		umisti(lt.getRoot(), 0, y);
		for (List<TreeNode<T>> layer : layers) {
			for (TreeNode<T> tn : layer) {
				// This runs after placement, so every node already has its final location.
				tn.setUpperAccessPoint(apc.getTopAccessPoint(tn));
				tn.setBottomAccessPoint(apc.getBottomAccessPoint(tn));
			}
		}
	}

	/** sirka podstromu, od listu ke koreni */
	private void spoctiSirku(TreeNode<T> tn) {
		for (TreeNode<T> c : tn.getChildren()) {
			spoctiSirku(c);
		}
		tn.setWidth(Math.max(tn.getImage().getWidth(), sirkaPotomku(tn)));
	}

	/** sirka podstromu potomku vedle sebe i s mezerami */
	private int sirkaPotomku(TreeNode<T> tn) {
		// n children need n-1 gaps; Math.max keeps a leaf at 0 instead of -horMezera.
		int sirka = Math.max(0, tn.getChildren().size() - 1) * horMezera;
		for (TreeNode<T> c : tn.getChildren()) {
			sirka += c.getWidth();
		}
		return sirka;
	}

	private void umisti(TreeNode<T> tn, int x, int[] y) {
		Dimension d = tn.getImage().getSize();
		tn.getImage().setLocation(x + (tn.getWidth() - d.width) / 2, y[tn.getLevel()]);
		// The row of children is centred in the subtree. For example, width 100 with children 60
		// wide starts them at x + 20.
		int xPotomka = x + (tn.getWidth() - sirkaPotomku(tn)) / 2;
		for (TreeNode<T> c : tn.getChildren()) {
			umisti(c, xPotomka, y);
			xPotomka += c.getWidth() + horMezera;
		}
	}
}
