/*
 * Losing screen: it shows the round reached and the board, blinks the colour that was expected and
 * keeps the pressed colour marked in a dimmer shade. Like the other screens it animates by
 * repainting from inside paint, here only over the board area every 300 ms. Salir ends the MIDlet
 * and Iniciar starts a new game.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Perdio extends Canvas implements CommandListener, Runnable
{
private Sainmundicia elMidlet;
private Command iniciar, salir, menu;
private Font fuente;
private Juego juego;
/**
 * Round in which the wrong key came; bien and mal are colour names later compared with ==, so they
 * must be the same literals Juego stores.
 */
private int cantRondas;
private String bien;
private String mal;
/**
 * Flips on every paint; the expected colour is drawn only on frames that find it true.
 */
private boolean parpadeo;
private Thread hilo;

    public Perdio(Sainmundicia mid,int ronda,String correcto,String incorrecto)
    {
      elMidlet = mid;
      cantRondas = ronda;
      bien = correcto;
      mal = incorrecto;
      parpadeo = false;
      iniciar = new Command("Iniciar", Command.OK, 1);
      salir = new Command("Salir", Command.EXIT, 1);
      menu = new Command("Menú", Command.SCREEN, 2);
      this.addCommand(iniciar);
      this.addCommand(salir);
      this.setCommandListener(this);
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
      g.setColor(0,0,102);
      fuente = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
      g.setFont(fuente);
      g.drawString("Perdió en "+ cantRondas +"º ronda.", (getWidth()/2), (0), Graphics.TOP | Graphics.HCENTER);
      // Dibujo el tablero.
      g.setColor(54,54,54);
      g.fillArc((getWidth()/2) - 30, (getHeight()/2) - 30, 60, 60, 45, 360);
      g.setColor(0,0,0);
      g.drawArc((getWidth()/2) - 30, (getHeight()/2) - 30, 60, 60, 45, 360);
      g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 5, 40, 40, 48, 84);
      g.fillArc(((getWidth()/2) - 30) + 5, ((getHeight()/2) - 30) + 10, 40, 40, 138, 82);
      g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 15, 40, 40, 228, 82);
      g.fillArc(((getWidth()/2) - 30) + 15, ((getHeight()/2) - 30) + 10, 40, 40, 318, 82);

      // Hago parpadear la correcta y marco la incorrecta.
        if (parpadeo)
        {
            parpadeo = false;
            if (bien == "Amarillo") {
                g.setColor(255,255,102);
                g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 5, 40, 40, 48, 84);
            }
            else if (bien == "Azul") {
                g.setColor(0,0,255);
                g.fillArc(((getWidth()/2) - 30) + 5, ((getHeight()/2) - 30) + 10, 40, 40, 138, 82);
            }
            else if (bien == "Rojo") {
                g.setColor(255,0,0);
                g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 15, 40, 40, 228, 82);
            }
            else if (bien == "Verde") {
                g.setColor(0,255,0);
                g.fillArc(((getWidth()/2) - 30) + 15, ((getHeight()/2) - 30) + 10, 40, 40, 318, 82);
            }
        } else { parpadeo = true; }
        // Drawn on every frame with 225 instead of 255, so it stays dimmer than the blinking
        // expected colour; the two always differ since Juego only loses on a mismatch.
        if (mal == "Amarillo") {
                g.setColor(225,225,102);
                g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 5, 40, 40, 48, 84);
        }
        else if (mal == "Azul") {
                g.setColor(0,0,225);
                g.fillArc(((getWidth()/2) - 30) + 5, ((getHeight()/2) - 30) + 10, 40, 40, 138, 82);
        }
        else if (mal == "Rojo") {
                g.setColor(225,0,0);
                g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 15, 40, 40, 228, 82);
        }
        else if (mal == "Verde") {
                g.setColor(0,225,0);
                g.fillArc(((getWidth()/2) - 30) + 15, ((getHeight()/2) - 30) + 10, 40, 40, 318, 82);
        }
        try { hilo.sleep(300); } catch(Exception e) {System.out.println(e);};
        // Refreshes only an 80 by 60 box from the board's top-left corner, which covers the
        // 60-pixel board.
        repaint(getWidth()/2 - 30, getHeight()/2 - 30, 80, 60);
    }

    public void commandAction(Command c,Displayable d)
    {
      if(c == salir)
      {
         elMidlet.destroyApp(true);
         elMidlet.notifyDestroyed();
      } else {
        // Any command besides Salir, here Iniciar, builds a fresh Juego at round one; the sequence
        // mode lives in the MIDlet, so it carries over.
        juego = new Juego(elMidlet);
        elMidlet.pantalla.setCurrent(juego);
      }
    }
}
