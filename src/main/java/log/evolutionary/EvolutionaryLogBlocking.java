package log.evolutionary;

import java.util.NoSuchElementException;

import log.evolutionary.entry.EALogEntry;

/**
 * Blokuje na zapisovaci strane do doby, dokud druha strana nezadiada
 * o dalsi log pomoci next().
 */
public class EvolutionaryLogBlocking<T extends EALogEntry<E>, E>
        implements EvolutionaryLog<T, E>{

	/**
	 * The producer writes aktualni, and kompletni holds at most one finished generation waiting
	 * for the consumer.
	 */
	private volatile boolean closed = false;
	private volatile EvolutionaryGenerationLog<T, E> kompletni = null;
	private volatile EvolutionaryGenerationLog<T, E> aktualni = null;

	/**
	 * @return the aktualni
	 */
	private EvolutionaryGenerationLog<T, E> getAktualniGenerace() {
		if (aktualni == null){
			aktualni = new EvolutionaryGenerationLog<T, E>();
		}
		return aktualni;
	}

	private synchronized boolean isFull(){
		return kompletni != null;
	}

	private synchronized boolean isEmpty(){
		return kompletni == null;
	}

	/**
	 * Waits until the consumer has taken the pending generation, then publishes the last one and
	 * marks the log closed. lastEntry is added first, so it ends up in the final generation.
	 */
	public synchronized void close(T lastEntry) {
		addEntry(lastEntry);
		// notifyAll before waiting wakes a consumer blocked in next. Interrupts are swallowed, so
		// the loop only ends once kompletni is empty.
		while ( isFull() ){
			this.notifyAll();
			try{
				wait();
			}catch( InterruptedException e){
			}
		}
		kompletni = aktualni;
		aktualni = null;
		closed = true;
		this.notifyAll();
	}

	public synchronized void addEntry(T entry) {
		getAktualniGenerace().add(entry);
	}

	/**
	 * Blocks the producer while the previous generation is still unread. This is the one-slot
	 * hand-off the class description refers to.
	 */
	public synchronized void nextGeneration() {
		while( isFull() ){
			this.notifyAll();
			try{
				wait(1000);
			}catch ( InterruptedException e) {
			}
		}
		// If no entry was added since the last call, aktualni is null. The slot then stays empty
		// and the consumer keeps waiting.
		kompletni = aktualni;
		aktualni = null;
	}

	public synchronized boolean hasNext() {
		// Before close there may always be another generation, so this returns true. After close,
		// it is true only while the final generation is still unread.
		return closed ? isFull() : true;
	}

	public synchronized EvolutionaryGenerationLog<T, E> next() {
		if ( ! hasNext() ) throw new NoSuchElementException();
		// The timed wait rechecks the slot every second even if a notify is missed. An interrupt
		// cancels the wait, keeping the thread's interrupt status.
		while ( isEmpty() ){
			try{
				this.notifyAll();
				wait(1000);
			}catch( InterruptedException e){
				Thread.currentThread().interrupt();
				throw new NoSuchElementException();
			}
		}
		EvolutionaryGenerationLog<T, E> ret = kompletni;
		kompletni = null;
		this.notifyAll();
		return ret;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

}//end EvolutionaryLogBlocking
