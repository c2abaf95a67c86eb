/*
 * Watches a whole directory tree by creating one FileObserver per directory. startWatching walks
 * the tree from rootPath once, builds the list of observers and starts each of them; every child
 * passes its events to the outer onEvent with the full path rebuilt from its own directory.
 * stopWatching stops and drops all children, so a later startWatching scans the tree again.
 */
package app.backoffice;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class RecursiveFileObserver extends FileObserver {
    /**
     * Null while not watching, and acts as the flag that turns repeated startWatching or
     * stopWatching calls into no-ops.
     */
    public List<DirectoryObserver> observers;
    public String rootPath;
    public int eventMask;

    public RecursiveFileObserver(String path) {
        this(path, ALL_EVENTS);
    }

    public RecursiveFileObserver(String path, int mask) {
        super(path, mask);
        rootPath = path;
        eventMask = mask;
    }

    public void onEvent(int event, String path) {
        // Not handled here; subclasses override this
        throw null;
    }

    public void startWatching() {
        if (observers != null) {
            return;
        }
        observers = new ArrayList<DirectoryObserver>();
        // Depth-first walk with an explicit stack; only directories that exist during this walk
        // get an observer.
        Stack<String> stack = new Stack<String>();
        stack.push(rootPath);

        while (!stack.isEmpty()) {
            String parent = stack.pop();
            observers.add(new DirectoryObserver(parent, eventMask));
            File path = new File(parent);
            File[] files = path.listFiles();
            // listFiles returns null for non-directories and unreadable paths, and such paths keep
            // the observer added above.
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isDirectory() && !f.getName().equals("..")) {
                    stack.push(f.getPath());
                }
            }
        }
        // The observers are started only after the whole list has been built.
        for (DirectoryObserver observer : (List<DirectoryObserver>) observers) {
            observer.startWatching();
        }
    }

    public void stopWatching() {
        if (observers == null) {
            return;
        }

        for (DirectoryObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
        observers = null;
    }

    public class DirectoryObserver extends FileObserver {
        public String path;

        public DirectoryObserver(String path, int mask) {
            super(path, mask);
            this.path = path;
        }

        public void onEvent(int event, String path) {
            // Joins the observed directory and the name from the event, so "/data/logs" and
            // "a.txt" give "/data/logs/a.txt".
            String newPath = this.path + "/" + path;
            RecursiveFileObserver.this.onEvent(event, newPath);
        }
    }
}
