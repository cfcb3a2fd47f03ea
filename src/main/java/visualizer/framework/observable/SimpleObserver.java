package visualizer.framework.observable;

/**
 * Rozhraní pro pozorovatele obdoně jako java.util.Observer
 * @param <T>
 */
public interface SimpleObserver<T> {
	 <E extends T> void update(E observedObject, Integer step);
}
