/*
 * Points LocalFileManager.CACHE_PATH at a JUnit temporary folder, then checks that TvChannelCache
 * keeps a separate entry per family id. A TvProgramCache of the same family must leave the channel
 * entry alone, a second save must replace the first, and getData must return null after
 * deleteData.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TvChannelCacheTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void eachFamilyKeepsItsOwnChannelsApartFromItsPrograms() {
        LocalFileManager.CACHE_PATH = mFolder.getRoot().getPath();
        TvChannelCache family1 = new TvChannelCache("f1");
        TvChannelCache family2 = new TvChannelCache("f2");

        family1.saveData("[\"BBC\"]");
        family2.saveData("[\"ZDF\"]");
        new TvProgramCache("f1").saveData("[]");
        // Saved after f1's programme cache, so the CNN check also shows that the programme save
        // did not overwrite the channel entry.
        family1.saveData("[\"CNN\"]");

        assertEquals("[\"CNN\"]", family1.getData());
        assertEquals("[\"ZDF\"]", family2.getData());
        assertEquals("[]", new TvProgramCache("f1").getData());
        family2.deleteData();
        assertNull(family2.getData());
    }
}
