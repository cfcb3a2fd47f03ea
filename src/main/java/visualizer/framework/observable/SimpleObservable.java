package visualizer.framework.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Jednoduchý observable objekt. Udržuje seznam pozorovatelů a
 * při notifikaci s nimi za pomocí jejich metody update hlásí změnu. 
 * 
 *
 * @param <T> - datový typ předávající se pozorovatelům při notifikaci.
 */
public class SimpleObservable<T> {
	/**
	 * Observers are kept in insertion order and duplicates are allowed, so an observer added twice
	 * is notified twice.
	 */
	List<SimpleObserver<? super T>> observers = new ArrayList<SimpleObserver<? super T>>();

	/**
	 * Přidá pozorovatele do seznamu.
	 * @param o observer
	 */
	public void addObserver(SimpleObserver<? super T> o){
		observers.add(o);
	}

	/**
	 * Notifikuje pozorovatele a předá jim vstupní parametr.
	 * @param o - data předávaná pozorovatelům
	 */
	public void notifyObservers(T o){
		notifyObservers(o, null);
	}
	
	/**
	 * Notifikuje pozorovatele a jako první vstupní parametr
	 * předá data, jako druhý vstupní parametr se předá i
	 * číslo kroku.
	 * @param o - data předávaná pozorovatelům
	 * @param step - číslo kroku předávané pozorovatelům
	 */
	public void notifyObservers(T o, Integer step){
		// The raw loop variable lets update accept T; notification runs synchronously on the
		// caller's thread in registration order.
		for (SimpleObserver oo : observers){
			oo.update(o, step);
		}
	}


}
