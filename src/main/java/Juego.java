/*
 * Main game screen: it plays back a growing sequence of colours on the four-quadrant board, then
 * reads arrow keys and checks them in order. Playback runs inside paint, which ends with
 * repaint(): while pos is below ronda each frame either pauses or appends a colour and lights
 * vector[pos], and once pos reaches ronda the screen listens. Each correct key shows PintoJugada
 * and advances through sigue, finishing a round raises ronda, and a wrong key hands off to Perdio.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

public class Juego extends Canvas implements CommandListener, Runnable
{
public Sainmundicia elMidlet;
private Command iniciar, salir, aceptar, opciones;
private List menu;
private Font fuente;
private Thread hilo;
/**
 * Colour names as strings; grows by one each time a colour is lit, so it can hold more entries
 * than ronda, but only indices below ronda are shown and checked.
 */
private Vector vector;
/**
 * ronda is how many colours are shown and answered this round, pos the next index to light,
 * respondaPos the next index the player must match.
 */
private int pos, ronda, respondaPos;
private String p;
/**
 * escuchar means playback is over and keys are checked; hagoPausa means the next playback frame is
 * a pause instead of a lit colour.
 */
private boolean escuchar, hagoPausa;
private Perdio perdio;
private PintoJugada pintojugada;

    public Juego(Sainmundicia mid)
    {
      iniciar = new Command("Iniciar", Command.OK, 1);
      salir = new Command("Fin", Command.EXIT, 1);
      aceptar = new Command("Aceptar", Command.OK, 1);
      opciones = new Command("Menú", Command.EXIT, 1);
      elMidlet = mid;
      addCommand(iniciar);
      addCommand(opciones);
      menu = new List("OPCIONES", List.EXCLUSIVE);
      menu.append("Misma secuencia", null);
      menu.append("Nueva secuencia", null);
      menu.addCommand(aceptar);
      menu.addCommand(salir);
      menu.setCommandListener(this);
      this.setCommandListener(this);
      vector = new Vector();
      vector.removeAllElements();
      pos = 0;
      ronda = 1;
      escuchar = false;
      hagoPausa = false;
      // In an EXCLUSIVE list setting false is ignored, so index 1 ends up selected only when the
      // new-sequence mode is already on; otherwise index 0 stays.
      menu.setSelectedIndex(0, true);
      menu.setSelectedIndex(1, elMidlet.modoVolverAGenerar);
      elMidlet.pantalla.setCurrent(this);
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
      tableroVacio(g);
      // Still in playback, pause and lit frames alternate; example ronda 2 after a correct round:
      // pause, light vector[0], pause, light vector[1], then listen.
      if (ronda > pos)
      {
        if (hagoPausa)
            {
            separo();
        } else {
            generoNuevo();
            pintarColor(g);
            if (ronda > 1)
            {
                try { hilo.sleep(300); } catch(Exception e) {System.out.println(e);};
            }
        }

      } else {
        // pos reached ronda: one last 800 ms pause, then keys are accepted; later frames skip the
        // pause because separo checks escuchar.
        separo();
        escuchar = true;
      }
      repaint();
    }

    public void commandAction(Command c,Displayable d)
    {
      if(c == salir)
      {
         elMidlet.destroyApp(true);
         elMidlet.notifyDestroyed();
      } else if (c.getLabel()==opciones.getLabel()) {
            // The echo screen hands on its own Menú command, so Menú is matched by its label.
            elMidlet.pantalla.setCurrent(menu);
      } else {
          if (c==aceptar) {
              if (menu.getSelectedIndex()==0){
                  elMidlet.modoVolverAGenerar = false;
              }else{
                  elMidlet.modoVolverAGenerar = true;
              }
              elMidlet.pantalla.setCurrent(this);
          }
          // Iniciar, including one forwarded from PintoJugada, and Aceptar restart at round one
          // with an empty sequence; hagoPausa is cleared after generoNuevo so the first frame
          // lights at once.
          ronda = 1;
          pos = 0;
          escuchar = false;
          vector.removeAllElements();
          generoNuevo();
          hagoPausa = false;
          repaint();
      }
    }

    public void tableroVacio(Graphics g)
    {
        g.setColor(54,54,54);
        g.fillArc((getWidth()/2) - 40, (getHeight()/2) - 40, 80, 80, 45, 360);
        g.setColor(0,0,0);
        g.drawArc((getWidth()/2) - 40, (getHeight()/2) - 40, 80, 80, 45, 360);
        g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 5, 60, 60, 48, 84);
        g.fillArc(((getWidth()/2) - 40) + 5, ((getHeight()/2) - 40) + 10, 60, 60, 138, 82);
        g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 15, 60, 60, 228, 82);
        g.fillArc(((getWidth()/2) - 40) + 15, ((getHeight()/2) - 40) + 10, 60, 60, 318, 82);
    }

    /**
     * Lights vector[pos] and advances pos; paint appends just before, so pos is a valid index. In
     * new-sequence mode the entry is first overwritten with a fresh random colour, so each replay
     * differs.
     */
    public void pintarColor(Graphics g)
    {
        if (elMidlet.modoVolverAGenerar) {
            switch(elMidlet.numAzar(1, 4)){
                    case 1: vector.setElementAt("Amarillo", pos);
                        break;
                    case 2: vector.setElementAt("Azul", pos);
                        break;
                    case 3: vector.setElementAt("Rojo", pos);
                        break;
                    case 4: vector.setElementAt("Verde", pos);
                        break;
            }
        }
        p = vector.elementAt(pos).toString();
        // The == tests hold because every stored entry is one of these same literals, which Java
        // interns.
        if (p == "Amarillo") {
            g.setColor(255,255,102);
            g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 5, 60, 60, 48, 84);
        }
        else if (p == "Azul") {
            g.setColor(0,0,255);
            g.fillArc(((getWidth()/2) - 40) + 5, ((getHeight()/2) - 40) + 10, 60, 60, 138, 82);
        }
        else if (p == "Rojo") {
            g.setColor(255,0,0);
            g.fillArc(((getWidth()/2) - 40) + 10, ((getHeight()/2) - 40) + 15, 60, 60, 228, 82);
        }
        else if (p == "Verde") {
            g.setColor(0,255,0);
            g.fillArc(((getWidth()/2) - 40) + 15, ((getHeight()/2) - 40) + 10, 60, 60, 318, 82);
        }
        pos++;
    }

    /**
     * Pauses 800 ms on the painting thread and clears hagoPausa so the next frame lights a colour;
     * does nothing once listening.
     */
    public void separo()
    {
        if (escuchar == false)
            {
                hagoPausa = false;
                try { hilo.sleep(800); } catch(Exception e) {System.out.println(e);};
            }
    }

    protected void keyPressed(int keyCode){
        String jugada = "";
        // Set on every key, so after a correct round the next playback opens with a pause.
        hagoPausa=true;
        if (escuchar) {
            // Each key names the quadrant in its direction: UP yellow top, LEFT blue, RIGHT green,
            // DOWN red bottom.
            switch(getGameAction(keyCode))
            {
                case UP:
                        jugada = "Amarillo";
                        if (vector.elementAt(respondaPos).toString() == "Amarillo") {
                            pintojugada = new PintoJugada(jugada, this);
                            elMidlet.pantalla.setCurrent(pintojugada);
                            sigue();
                        }
                        else
                        {
                            gameOver(jugada);
                        }
                        break;
                case LEFT:
                        jugada = "Azul";
                        if (vector.elementAt(respondaPos).toString() == "Azul") {
                            pintojugada = new PintoJugada(jugada, this);
                            elMidlet.pantalla.setCurrent(pintojugada);
                            sigue();
                        }
                        else
                        {
                            pintojugada = new PintoJugada(jugada, this);
                            elMidlet.pantalla.setCurrent(pintojugada);
                            gameOver(jugada);
                        }
                        break;
                case RIGHT:
                        jugada = "Verde";
                        if (vector.elementAt(respondaPos).toString() == "Verde") {
                            pintojugada = new PintoJugada(jugada, this);
                            elMidlet.pantalla.setCurrent(pintojugada);
                            sigue();
                        }
                        else
                        {
                            gameOver(jugada);
                        }
                        break;
                case DOWN:
                        jugada = "Rojo";
                        if (vector.elementAt(respondaPos).toString() == "Rojo") {
                            pintojugada = new PintoJugada(jugada, this);
                            elMidlet.pantalla.setCurrent(pintojugada);
                            sigue();
                        }
                        else
                        {
                            gameOver(jugada);
                        }
                        break;
                default:
            }
        }
    }

     /**
      * Example: ronda 3 with respondaPos 2 becomes 3, so the round is done: pos 0, ronda 4, and
      * playback restarts from the first colour.
      */
     public void sigue()
    {
        respondaPos++;
        if(respondaPos == ronda)
        {
            pos = 0;
            ronda++;
            escuchar = false;
        }
    }

    /**
     * Passes the round reached, the expected colour at respondaPos and the pressed colour to the
     * losing screen.
     */
    public void gameOver(String incorrecto)
    {
        perdio = new Perdio(elMidlet, ronda, vector.elementAt(respondaPos).toString(), incorrecto);
        elMidlet.pantalla.setCurrent(perdio);
    }

    /**
     * Resets respondaPos so the next answers start from index 0.
     */
    public void generoNuevo()
    {
        switch(elMidlet.numAzar(1, 4)){
                case 1: vector.addElement("Amarillo");
                    break;
                case 2: vector.addElement("Azul");
                    break;
                case 3: vector.addElement("Rojo");
                    break;
                case 4: vector.addElement("Verde");
                    break;
        }
        hagoPausa=true;
        respondaPos = 0;
    }

}
