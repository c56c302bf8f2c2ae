/*
 * Checks the brand values this build flavor compiles in. The build is pinned to a single company
 * and is not in group mode, so companyIdOrGroup() and defaultCompanyId both give that company's
 * id. The default branding must carry the same id along with the expected English name, email and
 * print footer.
 */
package pro.zaldetra.m1.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BrandConfigTest {
    @Test
    fun remakeFlavorIsTheKestrelBrandPinnedToItsCompany() {
        assertEquals("remake", BrandConfig.current.flavor)
        assertEquals("KESTREL Tyreworks", BrandConfig.current.shortNameAr)
        assertFalse(BrandConfig.isGroupMode)
        assertEquals("comp_6", BrandConfig.companyIdOrGroup())
        assertEquals("comp_6", BrandConfig.defaultCompanyId)
        val branding = BrandConfig.defaultBranding()
        assertEquals("comp_6", branding.companyId)
        assertEquals("KESTREL Tyreworks — Built to Last", branding.fullNameEn)
        assertEquals("info@kestrel.example", branding.email)
        assertEquals("KESTREL Tyreworks — مستند تشغيلي ومالي معتمد", branding.printFooterNote)
    }
}
