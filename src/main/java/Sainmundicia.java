/*
 * MIDlet entry point: startApp resets the sequence mode, fetches the Display that every screen
 * reaches through pantalla, and builds the welcome screen, which shows itself.
 */
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Sainmundicia extends MIDlet
{
public Display pantalla;
private Bienvenida bienvenida;
public boolean modoVolverAGenerar;

    public Sainmundicia()
    {

    }

    public void startApp()
    {
        modoVolverAGenerar = false;
        pantalla = Display.getDisplay(this);
        bienvenida = new Bienvenida(this);
    }

    public void pauseApp(){}

    public void destroyApp(boolean confirm){
        bienvenida = null;
        pantalla = null;
    }

    public int numAzar(int desde, int hasta)
    {
        Random azar=new Random();
        // Example for 1..4: |nextInt| % 4 gives 0..3, plus 1 gives 1..4.
        return desde + Math.abs(azar.nextInt()) % (hasta-desde+1);
    }

}
