/*
 * Control bar for a TimedTreeVisualizer, laid out horizontally with 5-pixel gaps: a -1 button, a
 * StepSlider, a +1 button, then Play and Pause. The buttons call decrementStep, incrementStep,
 * start and pause on the visualizer. The visualizer reports every accepted step back through
 * update, which moves the slider, so the slider and the view stay in step whichever side changes
 * first. MainPanel registers the panel as that observer.
 */
package visualizer.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import visualizer.framework.StepSlider;

/**
 * GUI komponenta určená pro ovládání {@link visualizer.graph.TimedTreeVisualizer}
 * 
 * 
 */
public class StepSliderPanel extends JPanel  implements Observer{
	
	private static final long serialVersionUID = 5302575181898807923L;

	/** StepSlider, kterým se nastavuje pozice {@link #ttv TimedTreeVisualizeru}*/
	private StepSlider gss;
	
	/** TimedTreeVisualizer ovládaný touhle komponentou.*/
	private TimedTreeVisualizer ttv;
	
	public StepSliderPanel(TimedTreeVisualizer tta){
		super();
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		ttv = tta;
		// The slider gets the visualizer and its total step count, which sets the range it can
		// select.
		gss = new StepSlider(tta, tta.getMaxStep());
		String text = "<html>Posuvník kroků umožňující nastavit <br>zobrazení na libovolný krok z "+ttv.getMaxStep()+" možných.</html>";
		gss.setToolTipText(text);
		add(Box.createHorizontalStrut(5));
		add(getdecBT());
		add(Box.createHorizontalStrut(5));
		add(gss);
		add(Box.createHorizontalStrut(5));
		add(getIncBT());
		add(Box.createHorizontalStrut(5));
		add(getPlayBT());
		add(Box.createHorizontalStrut(5));
		add(getStopBT());
		add(Box.createHorizontalStrut(5));
	}
	
	private JButton getStopBT(){
		final JButton jb = new JButton("Pause");
		jb.setToolTipText("Pozastaví přehrávání.");
		jb.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				stop();
			}
		});
		// Enter presses the focused button through doClick, which fires the same ActionListener as
		// a mouse click.
		jb.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent arg0) {
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER) jb.doClick();
			}
		});
		return jb;
	}

	private JButton getPlayBT(){
		final JButton jb = new JButton("Play");
		jb.setToolTipText("Spustí přehrávání.");
		jb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				play();
			}
		});
		jb.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent arg0) {
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER) jb.doClick();
			}
		});
		
		// po zobrazení získá tlačítko Play fokus
		jb.addAncestorListener(new AncestorListener() {
		      public void ancestorAdded(AncestorEvent e) {
		        // Because Play takes the focus once shown, pressing Enter starts playback right
		        // away.
		        jb.requestFocusInWindow();
		      }
			@Override
			public void ancestorMoved(AncestorEvent event) {
				
			}
			@Override
			public void ancestorRemoved(AncestorEvent event) {				
			}
		 });
		
		return jb;
	}

	private JButton getIncBT(){
		final JButton jb = new JButton("+1");
		jb.setToolTipText("Posune zobrazení průběhu řešení o jeden krok vpřed.");
		jb.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				// Playback is paused first, so the timer does not keep advancing past a manual
				// step.
				stop();
				increment();
			}
		});
		jb.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent arg0) {
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER) jb.doClick();
			}
		});
		return jb;
	}


	private JButton getdecBT(){
		final JButton jb = new JButton("-1");
		jb.setToolTipText("Posune zobrazení průběhu řešení o jeden krok zpět.");
		jb.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same pause-then-step order as the +1 button.
				stop();
				decrement();
			}
		});
		jb.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent arg0) {
				if(arg0.getKeyCode() == KeyEvent.VK_ENTER) jb.doClick();
			}
		});
		return jb;
	}

	
	/**
	 * At the last step setStep refuses the change, so the +1 and -1 buttons do nothing at the ends
	 * of the range.
	 */
	private void increment(){
		ttv.incrementStep();
	}
	
	private void decrement(){
		ttv.decrementStep();
	}
	
	private void stop(){
		ttv.pause();
	}
	
	private void play(){
		ttv.start();
	}

	/**
	 * Only Integer arguments move the slider, and a disabled slider is left alone.
	 */
	public void update(Observable o, Object arg) {
		if(gss.isEnabled() && arg instanceof Integer){
			Integer in = (Integer) arg;
			gss.setValue(in);
		}
		
	}

}
