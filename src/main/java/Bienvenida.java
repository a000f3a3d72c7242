/*
 * Welcome screen that flashes a random quadrant of a four-colour board and offers Iniciar or
 * Salir. Each paint ends with repaint(), so painting itself drives the animation: a lit random
 * quadrant held 300 ms alternates with an unlit board held 800 ms, and num carries which kind of
 * frame comes next.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Bienvenida extends Canvas implements CommandListener, Runnable
{
private Sainmundicia elMidlet;
private Command iniciar, salir;
private Font fuente;
private Thread hilo;
/**
 * Last lit quadrant from 1 to 4, or -1 when the next frame should light a new one.
 */
private int num;
private Juego juego;

    public Bienvenida(Sainmundicia mid)
    {
      iniciar = new Command("Iniciar", Command.OK, 1);
      salir = new Command("Salir", Command.EXIT, 1);
      elMidlet = mid;
      addCommand(iniciar);
      addCommand(salir);
      this.setCommandListener(this);
      num = -1;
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
      g.drawString("Sainmundicia", (getWidth()/2), (0), Graphics.TOP | Graphics.HCENTER);
      fuente = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
      g.setFont(fuente);
      g.drawString("By Mileti", (getWidth()/2) + 10 , (getHeight()), Graphics.BOTTOM | Graphics.LEFT);
      tableroVacio(g);
      // After a lit frame num is not -1, so this frame stays dark and resets num; sleep is static
      // on Thread and pauses the painting thread whatever hilo holds.
      if (num != -1)
        {
        num = -1;
        try { hilo.sleep(800); } catch(Exception e) {System.out.println(e);};
      }else{
        pintarColor(g);
        try { hilo.sleep(300); } catch(Exception e) {System.out.println(e);};
      }

      repaint();
    }

    public void commandAction(Command c,Displayable d)
    {
      if(c == salir)
      {
         elMidlet.destroyApp(true);
         elMidlet.notifyDestroyed();
      } else {
        // Any other command, here Iniciar, opens the game screen.
        juego = new Juego(elMidlet);
        elMidlet.pantalla.setCurrent(juego);
      }
    }

    /**
     * Dark 60-pixel disc with four black 40-pixel sectors; each sector box is shifted 5 pixels
     * towards its own side, e.g. the top one at x+10, y+5 is centred 5 pixels above the disc
     * centre, leaving gaps between quadrants.
     */
    public void tableroVacio(Graphics g)
    {
        g.setColor(54,54,54);
        g.fillArc((getWidth()/2) - 30, (getHeight()/2) - 30, 60, 60, 45, 360);
        g.setColor(0,0,0);
        g.drawArc((getWidth()/2) - 30, (getHeight()/2) - 30, 60, 60, 45, 360);
        g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 5, 40, 40, 48, 84);
        g.fillArc(((getWidth()/2) - 30) + 5, ((getHeight()/2) - 30) + 10, 40, 40, 138, 82);
        g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 15, 40, 40, 228, 82);
        g.fillArc(((getWidth()/2) - 30) + 15, ((getHeight()/2) - 30) + 10, 40, 40, 318, 82);
    }

    public void pintarColor(Graphics g)
    {
        // 1 is top yellow, 2 left blue, 3 bottom red, 4 right green; arc angles count
        // counter-clockwise from three o'clock, so 48 to 132 degrees is the top sector.
        num = elMidlet.numAzar(1, 4);
        switch(num){
            case 1: g.setColor(255,255,102);
                    g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 5, 40, 40, 48, 84);
                    break;
            case 2: g.setColor(0,0,255);
                    g.fillArc(((getWidth()/2) - 30) + 5, ((getHeight()/2) - 30) + 10, 40, 40, 138, 82);
                    break;
            case 3: g.setColor(255,0,0);
                    g.fillArc(((getWidth()/2) - 30) + 10, ((getHeight()/2) - 30) + 15, 40, 40, 228, 82);
                    break;
            case 4: g.setColor(0,255,0);
                    g.fillArc(((getWidth()/2) - 30) + 15, ((getHeight()/2) - 30) + 10, 40, 40, 318, 82);
                    break;
        }
    }

}
