/*
 * Echo screen that briefly lights the quadrant of a correct key in a dimmer shade, then returns to
 * the game. The first paint draws the lit quadrant and clears Hacer; the next paint shows the
 * unlit board, waits 600 ms and puts the Juego back on the Display. Commands chosen meanwhile are
 * only recorded and passed to the Juego after that switch.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class PintoJugada extends Canvas implements CommandListener, Runnable
{
private Thread hilo;
private String jugada;
/**
 * True only until the first paint finishes.
 */
private boolean Hacer;
private Command iniciar, opciones, elegido;
/**
 * Game to return to; its public elMidlet gives access to the shared Display.
 */
private Juego referenciaJuego;

    public PintoJugada(String jugadaPintar, Juego jue)
    {
      iniciar = new Command("Iniciar", Command.OK, 1);      
      opciones = new Command("Menú", Command.EXIT, 1);
      this.addCommand(iniciar);
      this.addCommand(opciones);
      this.setCommandListener(this);
      this.jugada = jugadaPintar;
      referenciaJuego = jue;
      Hacer = true;
    }

    public void start()
    {
      hilo = new Thread(this);
      hilo.start();
    }

    public void run()
    {
    }

    public void paint(Graphics g)
    {
        g.setColor(204, 255, 204);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Dibujo el tablero vacio.
        g.setColor(54,54,54);
        g.fillArc((getWidth()/2) - 40, (getHeight()/2) - 40, 80, 80, 45, 360);
        g.setColor(0,0,0);
        g.drawArc((getWidth()/2) - 40, (getHeight()/2) - 40, 80, 80, 45, 360);
        g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 5, 60, 60, 48, 84);
        g.fillArc(((getWidth()/2) - 40) + 5, ((getHeight()/2) - 40) + 10, 60, 60, 138, 82);
        g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 15, 60, 60, 228, 82);
        g.fillArc(((getWidth()/2) - 40) + 15, ((getHeight()/2) - 40) + 10, 60, 60, 318, 82);

        if(Hacer)
        {
            // Colour names compare by reference, which matches the literals Juego passes in.
            if (jugada == "Amarillo") {
                g.setColor(225,225,102);
                g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 5, 60, 60, 48, 84);
            } else if (jugada == "Azul") {
                g.setColor(0,0,225);
                g.fillArc(((getWidth()/2) - 40) + 5, ((getHeight()/2) - 40) + 10, 60, 60, 138, 82);
            } else if (jugada == "Rojo") {
                g.setColor(225,0,0);
                g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 15, 60, 60, 228, 82);
            } else if (jugada == "Verde") {
                g.setColor(0,225,0);
                g.fillArc(((getWidth()/2) - 40) + 15, ((getHeight()/2) - 40) + 10, 60, 60, 318, 82);
            }
        } else {
            // Switching back first matters: when the forwarded command is Menú, Juego then
            // replaces itself with its options list.
            try { hilo.sleep(600); } catch(Exception e) {System.out.println(e);};
            referenciaJuego.elMidlet.pantalla.setCurrent(referenciaJuego);
            // A command chosen on this screen is handed to the game once it is back.
            if (elegido != null) referenciaJuego.commandAction(elegido, this);
        }
        Hacer = false;
        
        repaint();
    }

    /**
     * Keeps only the last command chosen; it takes effect when forwarded after the switch back.
     */
    public void commandAction(Command c, Displayable d)
    {
        elegido = c;
    }

}
