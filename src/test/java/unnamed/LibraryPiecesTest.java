/*
 * Drives program classes under Robolectric with hand-built input and checks what they return or
 * change, from parcel decoding and binder dispatch to ad configuration, AdShield start-up,
 * factories and the app's ads setup. The helpers field and strings build the parcels that
 * parcelAndBinder feeds in, and flagsAndFetch sets the static AdShield flag back to its default
 * before it ends.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Writes an id-tagged header and a zero length slot, then runs body. It seeks back to start -
     * 4 to fill the slot with the number of bytes body wrote, then returns to end. Nested fields
     * therefore need no size up front; a body writing one int gives 4.
     */
    private static void field(Parcel p, int id, Runnable body) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        int start = p.dataPosition();
        body.run();
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /**
     * Leaves the position at the end, because Binder.transact rewinds data to the start before
     * onTransact reads it.
     */
    private static Parcel strings(String... texts) {
        Parcel p = Parcel.obtain();
        for (String s : texts) {
            p.writeString(s);
        }
        return p;
    }

    @Test
    public void parcelAndBinder() throws Exception {
        Parcel p = Parcel.obtain();
        // Int fields 1 to 4, 6 and 7 hold id * 10, field 5 nests a string, and field 9 holds a
        // long that the expected text leaves out.
        field(p, 20293, () -> {
            for (int id : new int[] {1, 2, 3, 4, 6, 7}) {
                p.writeInt(4 << 16 | id);
                p.writeInt(id * 10);
            }
            field(p, 5, () -> p.writeString("name"));
            p.writeInt(8 << 16 | 9);
            p.writeLong(-1);
        });
        p.setDataPosition(0);
        var c = (ParcelConfig) new ConfigCreator().createFromParcel(p);
        assertEquals("10 20 30 40 name 60 70", c.a + " " + c.b + " " + c.c + " " + c.d + " " + c.e + " " + c.f + " " + c.g);
        // Offset 4 is the outer length slot; declaring only 4 bytes for all these fields must make
        // decoding throw.
        p.setDataPosition(4);
        p.writeInt(4);
        p.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> new ConfigCreator().createFromParcel(p));
        var seen = new ArrayList<String>();
        // Code 1 adds nothing to seen. Code 2's string reaches the constructor's consumer. Code 3
        // reaches this override with an empty Bundle, giving "sr0". Unknown code 4 returns false.
        var stub = new SignalCallbackImpl(seen::add) {
            @Override
            public void onSignalsReceived(String s, String r, Bundle b) {
                seen.add(s + r + b.size());
            }
        };
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, strings("a", "b"), reply, 0));
        assertTrue(stub.transact(2, strings("error"), reply, 0));
        Parcel three = strings("s", "r");
        three.writeTypedObject(new Bundle(), 0);
        assertTrue(stub.transact(3, three, reply, 0));
        assertFalse(stub.transact(4, strings(), reply, 0));
        assertEquals(Arrays.asList("error", "sr0"), seen);
    }

    @Test
    public void queuesAndProto() {
        var q = new EventQueues();
        // Score is the second argument and the lowest comes out first: 5, 1, 3 polls as 1 then 3.
        // That leaves high for findEqual, which must also compare scores.
        QueueNode high = new QueueNode(1, 5);
        q.primaryQueue.addAll(Arrays.asList(high, new QueueNode(2, 1), new QueueNode(3, 3)));
        assertEquals("1 3", q.primaryQueue.poll().score + " " + q.primaryQueue.poll().score);
        assertSame(high, q.findEqual(q.primaryQueue, new QueueNode(1, 5)));
        assertNull(q.findEqual(q.primaryQueue, new QueueNode(1, 4)));
        ProtoMessage m = ProtoMessage.getDefaultInstance();
        // Expected by code: 1 a byte 1, 3 schema info, 4 a new message, 5 a builder, 6 the default
        // instance, 7 null.
        IntFunction<Object> call = code -> m.dynamicMethod(code, null, null);
        Object made = call.apply(4);
        assertTrue(call.apply(3) instanceof MessageSchemaInfo && made instanceof ProtoMessage && made != m
                && call.apply(5) instanceof ProtoMessageBuilder);
        assertEquals(Arrays.asList((byte) 1, m, null), Arrays.asList(call.apply(1), call.apply(6), call.apply(7)));
        assertSame(kx4.w(), new ProtoBuilder().message);
        assertSame(kx4.w(), new ProtoBuilder(new ww4()).message);
    }

    private static bj1 listener(ix3 b) {
        return new AdRequestConfig(b).getShouldDelayBannerRenderingListener();
    }

    @Test
    public void adRequestConfig() {
        var g = Arrays.asList("x");
        ix3 b = new ix3();
        b.a = new o91(1, 2, 3, 4, 5, 6, 7, false, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, g, 24);
        b.e = true;
        eh1 options = b.h = new eh1(null);
        options.p = new ge1();
        var c = new AdRequestConfig(b);
        o91 a = c.adRequest;
        // a.G must equal g but be another object, so the list is copied, not shared.
        assertTrue(a.r && a.k + a.H == 25 && g.equals(a.G) && g != a.G);
        assertSame(options.p, c.bannerInfo);
        assertTrue(c.publisherOptions == null && listener(b) == null);
        // Only with b.f set does publisherOptions come from b.h; once b.h is cleared, bannerInfo
        // comes from b.d.
        b.f = new ArrayList<>();
        assertSame(options, new AdRequestConfig(b).publisherOptions);
        b.h = null;
        b.d = new ge1();
        c = new AdRequestConfig(b);
        assertTrue(c.publisherOptions != null && c.bannerInfo == b.d);
        b.j = new t60();
        b.j.l = new Binder();
        assertSame(b.j.l, ((zi1) listener(b)).asBinder());
        // A set b.k wins over b.j. Without a binder it gives no listener, and with one, the object
        // its queryLocalInterface returns is used as is.
        b.k = new y60();
        assertNull(listener(b));
        bj1 local = () -> null;
        b.k.m = new Binder() {
            @Override
            public IInterface queryLocalInterface(String d) {
                return local;
            }
        };
        assertSame(local, listener(b));
    }

    @Test
    public void flagsAndFetch() {
        var app = RuntimeEnvironment.getApplication();
        var state = new AdShieldState(app);
        new AdShieldInitializer(state).run();
        assertTrue(state.enabled && AdShieldState.logger != null);
        // With the flag throwing, an already enabled state stays enabled and a fresh one ends
        // disabled, without the exception escaping.
        AdFlags.ADSHIELD_ENABLED = () -> { throw new IllegalStateException(); };
        new AdShieldInitializer(state).run();
        assertTrue(state.enabled);
        state = new AdShieldState(app);
        new AdShieldInitializer(state).run();
        assertFalse(state.enabled);
        AdFlags.ADSHIELD_ENABLED = () -> true;
        kx2 owner = new kx2();
        owner.b = new g52();
        owner.b.o = true;
        new DisableFlagListener(owner).a(new g52(), null);
        assertFalse(owner.b.o);
        var service = new StoreService();
        // call is expected to throw until the backend is ready, then read the key a/b/c that
        // DataStore.query builds.
        var fetch = new FetchCallable(service, "a", "b", "c");
        assertThrows(IllegalStateException.class, fetch::call);
        service.backend.ready = true;
        service.backend.store = new DataStore();
        service.backend.store.values.put("a/b/c", 42);
        assertEquals(42, fetch.call());
    }

    @Test
    public void factoriesAndLauncher() {
        var source = new StringValueProvider.Source();
        source.text = "t";
        var settings = new SessionSettings();
        var states = new SessionStateProvider();
        var s = (Session) new SessionFactory(new StringValueProvider(source), () -> settings, states).get();
        assertTrue(s.text.equals("t") && s.settings == settings && s.state == states.state);
        var list = new ServiceRegistry().getServices();
        assertTrue(list.size() == 3 && list.get(0) instanceof FirstService && list.get(1) instanceof SecondService
                && list.get(2) instanceof ThirdService);
        new AsyncLauncher().launch("ping");
    }

    @Test
    public void adsSetupAgain() {
        int listeners = md1.a().a.size();
        // Robolectric ran onCreate once before this test, so a second run must add exactly one
        // listener.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(md1.a().d && md1.a().a.size() == listeners + 1);
    }
}
