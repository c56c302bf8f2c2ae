/*
 * Picks one fixed set of brand values per APK build flavor and exposes them to the rest of the
 * app. BrandSpec only holds values. BrandConfig.current is chosen from BuildConfig.FLAVOR when the
 * object is initialised, and every other member derives its result from that single spec, so all
 * callers see the same brand for the life of the process. Group mode is identified only by a null
 * companyId, not by the flavor string. Nothing here mutates state, so no call order is required.
 */
package pro.zaldetra.m1.config

import pro.zaldetra.m1.BuildConfig
import pro.zaldetra.m1.data.CompanyBranding

/**
 * Brand settings for one APK build flavor. All switchable brand fields are
 * collected here.
 */
data class BrandSpec(
    val flavor: String,

    /**
     * The company doc id this build is pinned to; null for the group flavor,
     * which is not pinned to any company.
     */
    val companyId: String?,

    val shortNameAr: String,
    val fullNameAr: String,
    val fullNameEn: String,
    val bio: String,
    val website: String,
    val companyWebsiteUrl: String,
    val phone: String,
    val email: String,
    val address: String,
    val companyIsoBadge: String,
    val printFooterNote: String,
)

/**
 * Only the exact, case-sensitive flavor strings "renewable", "remake" and "moc" select a company
 * spec. Any other string gets the group spec with flavor "group", so current.flavor can differ
 * from BuildConfig.FLAVOR. The id helpers disagree in group mode: defaultCompanyId returns "",
 * while companyIdOrGroup and defaultBranding use "group", so callers comparing ids must use the
 * same helper. For example, on "moc" both return "comp_4" and isGroupMode is false.
 * defaultBranding leaves out shortNameAr, companyWebsiteUrl and companyIsoBadge, which stay
 * reachable only through current.
 */
object BrandConfig {

    /**
     * Active brand for this APK build, chosen by the build flavor. Unknown
     * flavors fall back to the group brand.
     */
    val current: BrandSpec = when (BuildConfig.FLAVOR) {
        "renewable" -> BrandSpec(
            flavor = "renewable",
            companyId = "comp_5",
            shortNameAr = "فيردانت",
            fullNameAr = "شركة فيردانت للصناعات",
            fullNameEn = "Verdant Industries Co.",
            bio = "بوابة تشغيل مصانع إعادة التدوير والوقود البديل • verdant.example",
            website = "verdant.example",
            companyWebsiteUrl = "https://verdant.example",
            phone = "+201000000001",
            email = "info@verdant.example",
            address = "مصنع A1، القطاع الصناعي",
            companyIsoBadge = "VRD",
            printFooterNote = "شركة فيردانت للصناعات • مستند نظامي معتمد",
        )
        "remake" -> BrandSpec(
            flavor = "remake",
            companyId = "comp_6",
            shortNameAr = "KESTREL Tyreworks",
            fullNameAr = "كيستريل لتدوير الإطارات",
            fullNameEn = "KESTREL Tyreworks — Built to Last",
            bio = "بوابة مصنع KESTREL للتدوير الميكانيكي للإطارات • kestrel.example",
            website = "kestrel.example",
            companyWebsiteUrl = "https://kestrel.example",
            phone = "+20 100 000 0000",
            email = "info@kestrel.example",
            address = "المنطقة الصناعية، مصر",
            companyIsoBadge = "KST",
            printFooterNote = "KESTREL Tyreworks — مستند تشغيلي ومالي معتمد",
        )
        "moc" -> BrandSpec(
            flavor = "moc",
            companyId = "comp_4",
            shortNameAr = "ORBIT للتجارة",
            fullNameAr = "ORBIT للتجارة العامة",
            fullNameEn = "ORBIT General Trading",
            bio = "بوابة إدارة التوريدات العمومية والصناعية • orbit.example",
            website = "orbit.example",
            companyWebsiteUrl = "https://orbit.example",
            phone = "+20 100 000 0000",
            email = "info@orbit.example",
            address = "المنطقة الصناعية، مصر",
            companyIsoBadge = "ORB",
            printFooterNote = "شكراً لتعاملكم معنا • جميع المبالغ بالجنيه المصري",
        )
        else -> BrandSpec(
            flavor = "group",
            companyId = null,
            shortNameAr = "نوفا ERP للمجموعة",
            fullNameAr = "منظومة مجموعة نوفا ERP",
            fullNameEn = "Nova Group ERP Platform",
            bio = "الإدارة الموحدة للشركات والمصانع والتوريدات • m.nova.example",
            website = "m.nova.example",
            companyWebsiteUrl = "https://m.nova.example",
            phone = "+20 100 000 0000",
            email = "info@nova.example",
            address = "القاهرة، مصر",
            companyIsoBadge = "ERP",
            printFooterNote = "منظومة مجموعة نوفا ERP • جميع المبالغ بالجنيه المصري",
        )
    }

    /** Returns the pinned company id, or "" on the group flavor. */
    val defaultCompanyId: String get() = current.companyId.orEmpty()

    /** True for the group flavor, which is not pinned to any company. */
    val isGroupMode: Boolean get() = current.companyId == null

    /** `"group"` or the pinned company id. */
    fun companyIdOrGroup(): String = current.companyId ?: "group"

    /** Default branding built from the active brand's values. */
    fun defaultBranding(): CompanyBranding = CompanyBranding(
        companyId = current.companyId ?: "group",
        fullNameAr = current.fullNameAr,
        fullNameEn = current.fullNameEn,
        phone = current.phone,
        email = current.email,
        website = current.website,
        address = current.address,
        bio = current.bio,
        printFooterNote = current.printFooterNote,
    )
}
