package utils;

/**
 * Zabezpecuje mereni casu
 */
public class Stopky
{
	/** Cas posledniho vynulovani */
	private long resetAt = System.nanoTime();
	
	/** Vynuluje stopky */
	public void reset()
	{
		resetAt = System.nanoTime();
	}
	
	/** Vrati cas v ms */
	public long getMs()
	{
		// The division truncates: 1,999,999 ns gives 1 ms.
		return (System.nanoTime() - resetAt) / 1000000;
	}
	
	/** Vrati cas ve mikrosekundach (us) */
	public long getUs()
	{
		return (System.nanoTime() - resetAt) / 1000;  
	}
	
	/** Vrati cas v ms a vynuluje stopky */
	public long resetAndGetMs()
	{
		// The time is read before the reset, otherwise it would always be close to zero.
		long time = getMs();
		reset();
		return time;
	}
	
	/** Vypise vysledek a nastavy cas od ktereho se meri */
	public void resetAndPrintMs()
	{
		// The text is printed before the reset, so it shows the time elapsed since the previous
		// reset.
		System.out.println(this.toString());
		reset();
	}

	/** Vrati cas jako string, v ms nebo us */
	@Override
	public String toString()
	{
		// toString truncates too: 1999 us prints as "1 ms", and 999 us prints as "999 us".
		long us = getUs();
		
		// pokud to je pod 1000, povedu to jako us
		if(us < 1000)
			return us + " us";
		// jinak povedu v ms
		else
			return (us / 1000) + " ms";
	}	
}
