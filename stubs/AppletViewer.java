// Stands in for the applet's host, a browser's Java plug-in or the JDK's appletviewer, which these
// machines lack: it shows a JangKi in a plain window and does the host's part and no more.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer {
	public static void main(String[] args) throws MalformedURLException {
		host();
	}

	/**
	 * Hosts a new JangKi in a window: init(), show, start(). Closing the window stops and destroys
	 * the applet and exits.
	 */
	static JangKi host() throws MalformedURLException {
		final JangKi applet = new JangKi();
		final Frame frame = new Frame(applet.getAppletInfo());
		// The folder or jar that holds JangKi.class, so that Images/… resolves beside the classes.
		final URL codeBase = new URL(JangKi.class.getResource("JangKi.class"), ".");
		final AppletContext context = new AppletContext() {
			public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
			public AudioClip getAudioClip(URL url) { return null; }
			public Applet getApplet(String name) { return null; }
			public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
			public void showDocument(URL url) {}
			public void showDocument(URL url, String target) {}
			public void showStatus(String status) {}
			public void setStream(String key, InputStream stream) {}
			public InputStream getStream(String key) { return null; }
			public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
		};
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return context; }
			// The applet has no layout manager, so the window takes the size it asks for.
			public void appletResize(int width, int height) {
				applet.setPreferredSize(new Dimension(width, height));
				frame.pack();
			}
		});
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.add("Center", applet);
		applet.init();
		frame.show();
		applet.start();
		return applet;
	}
}
