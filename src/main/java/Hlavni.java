/*
 * Entry point that only constructs a MainFrame and returns.
 */
import visualizer.MainFrame;

public class Hlavni {
    public static void main(String[] args) {
        new MainFrame();
    }
}
