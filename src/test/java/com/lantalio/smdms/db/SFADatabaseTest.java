package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.models.ConfigModel;
import com.lantalio.smdms.models.Sync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The configuration rows day start stores, as the screens read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class SFADatabaseTest {

    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        StubSession.reset(SFADatabase.class);
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        StubSession.reset(SFADatabase.class);
    }

    @Test
    public void configuration_isReadBackByName() {
        ConfigModel config = new ConfigModel();
        config.setCmpCode("SDF");
        config.setTableName("StockTake");
        config.setCode("Y");
        Sync sync = Sync.getInstance();
        sync.setConfigMasterList(Collections.singletonList(config));

        db.insertSyncData(sync, null);

        assertEquals("Y", db.getConfigDataBasedOnName("StockTake"));
        assertEquals("", db.getConfigDataBasedOnName("BillCopiesCount"));
    }
}
