package pro.zaldetra.m1.data

/** A company's name and contact details, as shown and printed by the ERP. */
data class CompanyBranding(
    val companyId: String,
    val fullNameAr: String,
    val fullNameEn: String,
    val phone: String,
    val email: String,
    val website: String,
    val address: String,
    val bio: String,
    val printFooterNote: String,
)
