package pro.zaldetra.m1.data

/** A plant tank whose level is recorded by dips. */
data class PlantTankDto(val id: String)
