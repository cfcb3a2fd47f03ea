package utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Pomocne funkce pouzite ve Swingu
 */
public class Swing
{

	/** nazev slozky odkud se berou ikony */
	public static String adresarSObrazky = "ikony/";
	
	/**
	 * Vraci GridBagConstraints pro vlozeni komponenty do kontejneru s GridBagLayout 
	 * @param sloupec v kolikatem sloupci ma byt
	 * @param radek v kolikatem radku ma byt 
	 * @param sloupcu pres kolik sloupcu se komponenta rozpina
	 * @param radku pres kolik radku se komponenta rozpina
	 * @param rozsirujeX vaha roztahovani v horizontalnim smeru pri zmene velikosti kontejneru
	 * @param rozsirujeY vaha roztahovani ve vertikalnim smeru pri zmene velikosti kontejneru
	 * @param fill zpusob vyplneni prostoru komponentou
	 * @param anchor ukotveni komponenty v jejim prostoru
	 * @return novy GridBagConstraints
	 */
	public static GridBagConstraints udelejConstraints(int sloupec, int radek, int sloupcu, int radku, double rozsirujeX, double rozsirujeY, int fill, int anchor)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = sloupec;
		gc.gridy = radek;
		gc.gridwidth = sloupcu;
		gc.gridheight = radku;
		gc.weightx = rozsirujeX;
		gc.weighty = rozsirujeY;
		gc.fill = fill;
		gc.anchor = anchor;
		// Every cell gets a fixed 5-pixel margin on all sides. Callers cannot change it through
		// the parameters.
		gc.insets = new Insets(5, 5, 5, 5);
			
		return gc;
	}
	
	/**
	 * Umisti komponentu do kontejneru v GridBagLayout podle GridBagConstraints.
	 * Kvuli kontrole pouziva vyjimku
	 * @param container kontejner
	 * @param c komponenta
	 * @param gc constraints pomoci nichz bude komponenta umistena (gridx atd)
	 */
	public static void umistiKomponentu(Container container, Component c, GridBagConstraints gc)
	{
		// setConstraints exists only on GridBagLayout, so any other layout is rejected up front
		// instead of failing the cast.
		if(!(container.getLayout() instanceof GridBagLayout))
			throw new RuntimeException("Container musi mit GridBagLayout");
		
        ((GridBagLayout)container.getLayout()).setConstraints(c, gc);
        container.add(c);
	}
	
	/**
	 *  Zjisti ikonu podle jmena. Pouzije {@link #adresarSObrazky} adresar.
	 *  Pokusi se ji zjistit podle pripon .gif a .jpg a pak pokusi i bez pripony.
	 */
	public static ImageIcon getIkona(String fileName)
	{
		ClassLoader loader = Utils.class.getClassLoader();

		// The order of preference is .gif, then .jpg, then the bare name.
		URL url = loader.getResource(Swing.adresarSObrazky + fileName + ".gif");
        if (url == null)
        	url = loader.getResource(Swing.adresarSObrazky + fileName + ".jpg");
        if(url == null)
        	url = loader.getResource(Swing.adresarSObrazky + fileName);
        // pokud stale nemam url, pokusim se soubor najit v adresari na disku podle jmena
        
        if(url == null)
        {
        	// This fallback resolves the directory against the working directory, not the
        	// classpath. list() returns null if the directory is missing.
        	String[] list = new File(Swing.adresarSObrazky).list();
        	
        	if(list != null)
        	{
	        	for (String file : list)
	        	{
	        		// A file matching prefix plus "." accepts any extension, so the first match in
	        		// directory order wins.
	        		if(file.startsWith(fileName + ".") || file.equals(fileName))
	        		{
	        			try
	        			{
							url = new File(Swing.adresarSObrazky + file).toURL();
							break;
						}
	        			catch (MalformedURLException e)
	        			{
							// A malformed URL stops the search instead of trying the next matching
							// file.
							break;
						}
	        		}
				}
        	}
        }

        // A missing icon gives null, not an exception, so callers have to check.
        if(url == null)
        	return null;
        else
        	return new ImageIcon(url);
   }

	/**
	 *  Zjisti Image podle jmena. Pouzije {@link #adresarSObrazky} adresar.
	 *  Pokusi se ji zjistit podle pripon .gif a .jpg a pak pokusi i bez pripony.
	 */
	public static Image getImage(String fileName)
	{
		ImageIcon icon = getIkona(fileName);
		return icon == null ? null : icon.getImage();
	}
	
	/**
	 * Vytvori HTML JTextPane.
	 * @param text obsah
	 * @return JTextPane s HTML obsahem a pozadim jako ma JPanel
	 */
	public static Component getJTextPane(String text)
	{
		JTextPane popis = new JTextPane();
		popis.setContentType("text/html");
		popis.setFont(new Font("Courier new", Font.PLAIN, 12));
		// A throwaway JPanel supplies the current look-and-feel panel background, so the text
		// blends in.
		popis.setBackground(new JPanel().getBackground());
		popis.setText(text);
		return popis;
	}
}
