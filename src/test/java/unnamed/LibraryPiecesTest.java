package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.es.documentscanner.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    @Test
    public void parcelCreatorAndBinderDispatch() throws Exception {
        Parcel p = Parcel.obtain();
        int object = begin(p, 20293);
        for (int id : new int[] {1, 2, 3, 4, 6, 7}) {
            p.writeInt(4 << 16 | id);
            p.writeInt(id * 10);
        }
        int field = begin(p, 5);
        p.writeString("name");
        end(p, field);
        p.writeInt(8 << 16 | 9);
        p.writeLong(-1);
        end(p, object);
        p.setDataPosition(0);
        ParcelConfig c = (ParcelConfig) new ConfigCreator().createFromParcel(p);
        assertEquals("10 20 30 40 name 60 70", c.a + " " + c.b + " " + c.c + " " + c.d + " " + c.e + " " + c.f + " " + c.g);
        Parcel bad = Parcel.obtain();
        bad.writeInt(4 << 16 | 20293);
        bad.writeInt(8 << 16 | 1);
        bad.writeLong(0);
        bad.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> new ConfigCreator().createFromParcel(bad));
        assertEquals(2, new ConfigCreator().newArray(2).length);

        List<String> seen = new ArrayList<>();
        SignalCallbackImpl callback = new SignalCallbackImpl(seen::add) {
            @Override
            public void onSignalsReceived(String signals, String requestId, Bundle extras) {
                seen.add(signals + requestId + extras.getString("k"));
            }
        };
        Parcel reply = Parcel.obtain();
        Parcel one = Parcel.obtain();
        one.writeString("a");
        one.writeString("b");
        assertTrue(callback.transact(1, one, reply, 0));
        Parcel two = Parcel.obtain();
        two.writeString("error");
        assertTrue(callback.transact(2, two, reply, 0));
        Parcel three = Parcel.obtain();
        three.writeString("s");
        three.writeString("r");
        three.writeInt(1);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        extras.writeToParcel(three, 0);
        assertTrue(callback.transact(3, three, reply, 0));
        assertFalse(callback.transact(4, Parcel.obtain(), reply, 0));
        assertEquals(Arrays.asList("error", "srv"), seen);
    }

    @Test
    public void queuesAndProtoMessages() {
        EventQueues q = new EventQueues();
        QueueNode high = new QueueNode(1, 5);
        q.primaryQueue.add(high);
        q.primaryQueue.add(new QueueNode(2, 1));
        q.primaryQueue.add(new QueueNode(3, 3));
        assertEquals(1, q.primaryQueue.poll().score);
        assertEquals(3, q.primaryQueue.peek().score);
        assertSame(high, q.findEqual(q.primaryQueue, new QueueNode(1, 5)));
        assertNull(q.findEqual(q.primaryQueue, new QueueNode(1, 4)));

        ProtoMessage m = ProtoMessage.getDefaultInstance();
        assertEquals((byte) 1, m.dynamicMethod(1, null, null));
        assertNull(m.dynamicMethod(2, null, null));
        assertTrue(m.dynamicMethod(3, null, null) instanceof MessageSchemaInfo);
        Object made = m.dynamicMethod(4, null, null);
        assertTrue(made instanceof ProtoMessage && made != m);
        assertTrue(m.dynamicMethod(5, null, null) instanceof ProtoMessageBuilder);
        assertSame(m, m.dynamicMethod(6, null, null));
        assertNull(m.dynamicMethod(7, null, null));
        assertSame(kx4.w(), new ProtoBuilder().message);
        assertSame(kx4.w(), new ProtoBuilder(new ww4()).message);
    }

    @Test
    public void adRequestConfig() {
        List<String> g = Arrays.asList("x");
        ix3 b = new ix3();
        b.a = new o91(1, 2, 3, 4, 5, 6, 7, false, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, g, 24);
        b.e = true;
        ge1 banner = new ge1();
        eh1 options = new eh1(null);
        options.p = banner;
        b.h = options;
        AdRequestConfig c = new AdRequestConfig(b);
        assertTrue(c.adRequest.r);
        assertEquals(1, c.adRequest.k);
        assertEquals(24, c.adRequest.H);
        assertEquals(g, c.adRequest.G);
        assertTrue(g != c.adRequest.G);
        assertSame(banner, c.bannerInfo);
        assertNull(c.publisherOptions);
        assertNull(c.getShouldDelayBannerRenderingListener());
        b.f = new ArrayList<>();
        assertSame(options, new AdRequestConfig(b).publisherOptions);
        b.h = null;
        b.d = new ge1();
        c = new AdRequestConfig(b);
        assertNotNull(c.publisherOptions);
        assertSame(b.d, c.bannerInfo);

        Binder plain = new Binder();
        bj1 local = () -> plain;
        Binder localBinder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return local;
            }
        };
        b.j = new t60();
        b.j.l = plain;
        assertSame(plain, ((zi1) new AdRequestConfig(b).getShouldDelayBannerRenderingListener()).asBinder());
        b.k = new y60();
        assertNull(new AdRequestConfig(b).getShouldDelayBannerRenderingListener());
        b.k.m = localBinder;
        assertSame(local, new AdRequestConfig(b).getShouldDelayBannerRenderingListener());
    }

    @Test
    public void flagsAndFetch() throws Exception {
        AdShieldState state = new AdShieldState(RuntimeEnvironment.getApplication());
        new AdShieldInitializer(state).run();
        assertTrue(state.enabled);
        assertNotNull(AdShieldState.logger);
        AdFlags.ADSHIELD_ENABLED = () -> {
            throw new IllegalStateException();
        };
        new AdShieldInitializer(state).run();
        assertTrue(state.enabled);
        AdShieldState other = new AdShieldState(RuntimeEnvironment.getApplication());
        new AdShieldInitializer(other).run();
        assertFalse(other.enabled);
        AdFlags.ADSHIELD_ENABLED = () -> true;

        kx2 owner = new kx2();
        owner.b = new g52();
        owner.b.o = true;
        new DisableFlagListener(owner).a(new g52(), null);
        assertFalse(owner.b.o);

        StoreService service = new StoreService();
        FetchCallable fetch = new FetchCallable(service, "app", "origin", "name");
        assertThrows(IllegalStateException.class, fetch::call);
        service.backend.ready = true;
        assertThrows(IllegalStateException.class, fetch::call);
        service.backend.store = new DataStore();
        service.backend.store.values.put("app/origin/name", 42);
        assertEquals(42, fetch.call());
    }

    @Test
    public void factoriesRegistryAndLauncher() {
        StringValueProvider.Source source = new StringValueProvider.Source();
        source.text = "t";
        SessionSettings settings = new SessionSettings();
        SessionStateProvider states = new SessionStateProvider();
        Session s = (Session) new SessionFactory(new StringValueProvider(source), () -> settings, states).get();
        assertEquals("t", s.text);
        assertSame(settings, s.settings);
        assertSame(states.state, s.state);

        ServiceList services = new ServiceRegistry().getServices();
        assertEquals(3, services.size());
        assertTrue(services.get(0) instanceof FirstService && services.get(1) instanceof SecondService
                && services.get(2) instanceof ThirdService);

        new AsyncLauncher().launch("ping");
    }

    @Test
    public void adsSetupRunsAgainAsStarted() {
        md1 manager = md1.a();
        assertTrue(manager.d);
        int listeners = manager.a.size();
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(listeners + 1, manager.a.size());
    }
}
