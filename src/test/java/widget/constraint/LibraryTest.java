/*
 * Robolectric tests for the constraint layout widgets and two support classes. The widget tests
 * check five things: the order in which a container registers anchors with a ConstraintSystem,
 * child removal, reset back to a freshly built state, how offsets and draw positions pass down a
 * container tree, and how a LayoutSnapshot captures a widget and later refreshes from it.
 * DefaultTaskExecutor is checked for running background tasks one at a time in submission order
 * and posting main tasks to the main looper. SignInStorage is checked as a singleton that reads a
 * saved account from shared preferences and gives null for each missing or broken piece.
 */
package widget.constraint;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import signin.storage.SignInStorage;
import solver.ConstraintSystem;
import task.executor.DefaultTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void containerAddsItsOwnAnchorsThenEachChildsToTheSystem() {
        WidgetContainer root = new WidgetContainer();
        Widget child = new Widget();
        root.children.add(child);
        ConstraintSystem system = new ConstraintSystem();
        root.addToSolver(system);
        // The root's eight anchors fill indexes 0 to 7 in this fixed order, then the child's
        // getAnchors() fills 8 to 15. A child therefore contributes exactly eight variables, in
        // the same order.
        assertEquals(Arrays.asList(root.leftAnchor, root.topAnchor, root.rightAnchor, root.bottomAnchor,
                root.baselineAnchor, root.centerAnchor, root.centerXAnchor, root.centerYAnchor), system.variables.subList(0, 8));
        assertEquals(child.getAnchors(), system.variables.subList(8, 16));
    }

    @Test
    public void removeChildDropsItAndClearsItsParent() {
        WidgetContainer root = new WidgetContainer();
        Widget child = new Widget();
        Widget stranger = new Widget();
        root.children.add(child);
        child.parent = root;
        stranger.parent = root;
        root.removeChild(child);
        // stranger was never in children, yet removeChild must still clear its parent without
        // throwing.
        root.removeChild(stranger);
        assertTrue(root.children.isEmpty());
        assertNull(child.parent);
        assertNull(stranger.parent);
    }

    @Test
    public void resetReturnsTheContainerToItsInitialState() throws Exception {
        WidgetContainer container = new WidgetContainer();
        container.children.add(new Widget());
        List<Field> fields = new ArrayList<>();
        // getFields returns public fields only, including inherited ones, so fields declared only
        // in WidgetContainer are not checked. The anchors list is skipped because its Anchor
        // entries are reached through their own fields.
        for (Field field : Widget.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("anchors")) {
                fields.add(field);
                Object value = field.get(container);
                Class<?> type = field.getType();
                // Each field is set to a non-default value. A public final primitive or String
                // field would make set throw IllegalAccessException. Any other non-array object
                // field must accept a WidgetContainer, or set throws IllegalArgumentException.
                if (type == int.class) field.setInt(container, 7);
                else if (type == float.class) field.setFloat(container, 7f);
                else if (type == boolean.class) field.setBoolean(container, true);
                else if (type == int[].class) Arrays.fill((int[]) value, 7);
                else if (type == float[].class) Arrays.fill((float[]) value, 7f);
                else if (value instanceof Anchor) ((Anchor) value).connect(new Widget().leftAnchor, 3, Anchor.Strength.WEAK, 2);
                else if (value instanceof ResolutionDimension) ((ResolutionDimension) value).value = 7;
                else if (type == String.class) field.set(container, "typed");
                else if (!type.isArray()) field.set(container, new WidgetContainer());
            }
        }
        container.reset();
        WidgetContainer initial = new WidgetContainer();
        assertTrue(container.children.isEmpty());
        for (Field field : fields) {
            Object value = field.get(container);
            if (value instanceof Anchor) {
                Anchor anchor = (Anchor) value;
                assertEquals(field.getName(), Arrays.asList(null, 0, Anchor.Strength.STRONG, 0),
                        Arrays.asList(anchor.target, anchor.getMargin(), anchor.getStrength(), anchor.getConnectionType()));
            } else if (value instanceof ResolutionDimension) {
                assertEquals(0, ((ResolutionDimension) value).value);
            } else {
                // deepEquals compares arrays by content, so an int[] filled with 7s must be
                // restored to the fresh container's values, not just to a new array.
                assertTrue(field.getName(), Objects.deepEquals(field.get(initial), value));
            }
        }
    }

    @Test
    public void positionsAndOffsetsGoDownToChildrenButNotIntoRootContainers() {
        WidgetContainer root = new WidgetContainer();
        WidgetContainer inner = new WidgetContainer();
        RootWidgetContainer nestedRoot = new RootWidgetContainer();
        Widget leaf = new Widget();
        Widget rootLeaf = new Widget();
        root.children.addAll(Arrays.asList(inner, nestedRoot));
        inner.children.add(leaf);
        nestedRoot.children.add(rootLeaf);
        root.x = 10;
        root.y = 20;
        inner.x = 1;
        nestedRoot.x = 3;
        leaf.x = 4;
        // Children are offset by the parent's position plus its offset. For example, inner gets 10
        // + 5 = 15 across and 20 + 6 = 26 down.
        root.setOffset(5, 6);
        assertEquals(15, inner.offsetX);
        assertEquals(26, inner.offsetY);
        // updateChildren copies x into drawX for the root, inner and leaf, and gives leaf an
        // offset of 15 + 1 = 16. Under the nested root, rootLeaf's offset is 15 + 3 = 18.
        root.updateChildren();
        assertEquals(10, root.drawX);
        assertEquals(15, inner.offsetX);
        assertEquals(1, inner.drawX);
        assertEquals(16, leaf.offsetX);
        assertEquals(4, leaf.drawX);
        assertEquals(18, rootLeaf.offsetX);
        // The nested root container keeps drawX 0 after updateChildren, and only updateAll sets it
        // to its x of 3.
        assertEquals(0, nestedRoot.drawX);
        root.updateAll();
        assertEquals(3, nestedRoot.drawX);
    }

    @Test
    public void snapshotCapturesAndRefreshesFallingBackForAMissingAnchor() {
        Widget target = new Widget();
        Widget widget = new Widget();
        widget.x = 1;
        widget.width = 30;
        widget.leftAnchor.connect(target.leftAnchor, 8, Anchor.Strength.WEAK, 2);
        widget.rightAnchor.connect(target.rightAnchor, 4, Anchor.Strength.WEAK, 1);
        // The snapshot records x, y, width and height, plus one entry per anchor (eight here).
        // Entry 0 is the left anchor, with its target, margin 8, WEAK and type 2.
        LayoutSnapshot snapshot = new LayoutSnapshot(widget);
        assertEquals(Arrays.asList(1, 0, 30, 0, 8), Arrays.asList(snapshot.left, snapshot.top, snapshot.width, snapshot.height, snapshot.children.size()));
        LayoutSnapshot.ChildSnapshot left = snapshot.children.get(0);
        assertEquals(Arrays.asList(target.leftAnchor, 8, Anchor.Strength.WEAK, 2), Arrays.asList(left.target, left.margin, left.strength, left.connectionType));
        widget.x = 5;
        widget.leftAnchor.reset();
        widget.topAnchor.connect(target.topAnchor, 6, Anchor.Strength.STRONG, 1);
        // getAnchors() is modified directly, so the refresh below sees the right anchor as gone.
        widget.getAnchors().remove(widget.rightAnchor);
        // restoreFrom updates the snapshot from the widget, not the widget from the snapshot.
        // Entries keep their slots, so entry 0 now shows the reset left anchor and entry 1 shows
        // the new top connection.
        snapshot.restoreFrom(widget);
        assertEquals(5, snapshot.left);
        assertEquals(Arrays.asList(null, 0, Anchor.Strength.STRONG, 0), Arrays.asList(left.target, left.margin, left.strength, left.connectionType));
        LayoutSnapshot.ChildSnapshot top = snapshot.children.get(1);
        assertEquals(Arrays.asList(target.topAnchor, 6, Anchor.Strength.STRONG, 1), Arrays.asList(top.target, top.margin, top.strength, top.connectionType));
        LayoutSnapshot.ChildSnapshot right = snapshot.children.get(2);
        // The right anchor's slot is kept but holds no anchor, and its values fall back to no
        // target, 0, STRONG and 0.
        assertNull(right.anchor);
        assertEquals(Arrays.asList(null, 0, Anchor.Strength.STRONG, 0), Arrays.asList(right.target, right.margin, right.strength, right.connectionType));
    }

    @Test
    public void taskExecutorRunsBackgroundTasksOneAtATimeInOrderAndMainTasksOnTheMainLooper() throws Exception {
        // Even with four pool threads, delegate must run the twenty tasks one after another in
        // submission order.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);
        Thread caller = Thread.currentThread();
        for (int i = 0; i < 20; i++) {
            int task = i;
            executor.delegate.execute(() -> {
                // The highest number of tasks seen running at once is recorded, and the 2 ms sleep
                // widens the window in which an overlap would show.
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Only tasks run off the test thread are recorded, so a task run inline by execute
                // leaves a gap and fails the order check.
                if (Thread.currentThread() != caller) order.add(task);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(1, mostAtOnce.get());
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
        AtomicBoolean onMain = new AtomicBoolean();
        Thread background = new Thread(() -> executor.mainThreadExecutor.execute(() -> onMain.set(Looper.myLooper() == getMainLooper())));
        background.start();
        background.join();
        // The task posted from the background thread waits in the main looper's queue until idle()
        // runs it there.
        assertFalse(onMain.get());
        shadowOf(getMainLooper()).idle();
        assertTrue(onMain.get());
    }

    @Test
    public void signInStorageReturnsTheSavedAccountOrNull() throws Exception {
        // The static singleton is cleared so an instance made in an earlier test cannot leak into
        // this one.
        SignInStorage.instance = null;
        SignInStorage storage = SignInStorage.getInstance(RuntimeEnvironment.getApplication());
        assertSame(storage, SignInStorage.getInstance(RuntimeEnvironment.getApplication()));
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.signin", 0);
        assertNull(storage.getSavedSignInAccount());
        // The default key holds only an account id. The account's JSON is read from
        // "googleSignInAccount:" plus that id, so an id with no JSON still gives null.
        preferences.edit().putString("defaultGoogleSignInAccount", "42").commit();
        assertNull(storage.getSavedSignInAccount());
        preferences.edit().putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"user@example.com\"}").commit();
        GoogleSignInAccount account = storage.getSavedSignInAccount();
        assertEquals("user@example.com", account.json.getString("email"));
        // Malformed JSON must give null rather than an exception.
        preferences.edit().putString("googleSignInAccount:42", "{not json").commit();
        assertNull(storage.getSavedSignInAccount());
    }
}
