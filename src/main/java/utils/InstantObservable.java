package utils;

import java.util.Observable;

/**
 * Observable, ktery nastavi stav na zmeneny pri notifyObservers()
 * takze nemusim pokazde kdyz ho chci zavolat volat setChanged()
 */
public class InstantObservable extends Observable
{
	/** {@inheritDoc} */
	@Override
	public void notifyObservers(Object arg)
	{
		// java.util.Observable only notifies observers when the changed flag is set. Setting it
		// here means every call notifies, including calls with nothing changed.
		setChanged(); // bez nastaveni zmeny by pozorovatele nebyli upozorneni
		super.notifyObservers(arg);
	}
}
