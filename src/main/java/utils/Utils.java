package utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Staticke utilitni metody
 */
public class Utils
{
	
	/** Cislo pro znacky */
	private static int unique = 1;
	
	/** Format cisel s plovouci desetinnou carkou*/
	private static DecimalFormat realNumber;
	
	/** Format nezapornych celych cisel*/
	private static DecimalFormat natureNumber;
	
	
	static
	{
		// formaty pro zobrazeni
		realNumber = (DecimalFormat)NumberFormat.getNumberInstance(new Locale( "cs", "CZ" ));
		// Always five decimal places: 1234.5 prints as "1 234,50000" with locale spacing.
		realNumber.applyPattern("#,##0.00000");
		natureNumber = (DecimalFormat)NumberFormat.getIntegerInstance(new Locale( "cs", "CZ" ));
	}
	
	/**
	 * Zkotroluje zda-li je pole nenulove a nema nulovou velikost.
	 * Pokud ano vyhodi vyjimku, jinak nic
	 * @param tabulka pole
	 */
	public static <T> void checkArrayNotNullNotEmpty(T[] tabulka) throws RuntimeException
	{
		if (tabulka == null)
			throw new RuntimeException("Pole ma hodnotu null.");
		if (tabulka.length == 0)
			throw new RuntimeException("Pole ma nulovou delku.");
	}
	
	/**
	 * Kontroluje jestli 2 pole mají stejnou velikost, jinak vyhodí vyjímku.
	 *
	 * @param tabulka Pole k ověření
	 * @param arrayForCheck Pole s kterým se má porovnat.
	 * @throws Error Jestli pole nemají stejnou velikost.
	 */
	public static <T1, T2>
	void checkArraySameLenght(T1[] tabulka, T2[] arrayForCheck) throws Error
	{
		// Either argument being null throws a NullPointerException instead of the Error.
		if (tabulka.length != arrayForCheck.length)
			throw new Error("Arrays sizes must be equal");
	}
	
	/**
	 * Prevede zadane cislo do retezce podle pravidel pro cestinu v ceske verzi
	 * @param number cislo, ktere chceme prevest
	 * @return vysledny retezec
	 */
	public static String numberToStringLocalized(Number number)
	{
		// Integer, Long and Short get the integer format. Every other Number, including Byte and
		// BigInteger, goes through the five-decimal real format.
		boolean needNature = number instanceof Integer || number instanceof Long || number instanceof Short;
		return needNature ? natureNumber.format(number) : realNumber.format(number);
	}
	
	/** vraci unikatni cislo pro znacky. */
	public static int getUniqueNumber()
	{
		// Not synchronized, so concurrent callers can get the same number. The sequence starts at
		// 1.
		return unique++;
	}
}
