/*
 * Lists the units of one converter for picking: the int extra type_tool selects the unit list, the
 * screen title and the list heading. The double extra current_value goes to the UnitAdapter. Each
 * LengthDataModel carries a relative factor, and two of them compare by the ratio JalbeVelActivity
 * shows, the first value over the second. Codes 1 to 4 mean mass, temperature, length and speed;
 * any other code, including a missing extra read as 0, gets the temperature list and texts. Done
 * is routed through CallbackRouter.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.length_convert

import app.autoloan.handlers.InjectedActivityBase
import app.flow.CallbackRouter
import com.bridenia.trading.trustloans.mobile.R
import app.common.AppHelper
import app.view.binding.ToolUnitBinding
import click.ViewClickUtils
import jalbevel.ActivityToolUnitInflater
import app.finance.LengthDataModel
import units.UnitAdapter

class ToolUnitActivity :
    InjectedActivityBase<ToolUnitBinding>(
        26,
        ActivityToolUnitInflater,
    ) {

    lateinit var adapter: UnitAdapter

    override fun onCreateExtra() {
        adapter = UnitAdapter()
        binding!!.lstUnit.setHasFixedSize(false)
        binding!!.lstUnit.setAdapter(adapter)
        // A missing current_value extra reads as 0.0.
        adapter.currentValue = intent.getDoubleExtra("current_value", 0.0)

        val items: ArrayList<LengthDataModel> = when (intent.getIntExtra("type_tool", 0)) {
            // Mass factors are in micrograms: kg to g is 1E9 / 1E6 = 1000, and carat to g is
            // 200000 / 1E6 = 0.2.
            1 -> ArrayList<LengthDataModel>().apply {
                add(LengthDataModel(1.0, getString(R.string.txt_micrograms), getString(R.string.txt_µg)))
                add(LengthDataModel(1000.0, getString(R.string.txt_milligram), getString(R.string.txt_mg)))
                add(LengthDataModel(200000.0, getString(R.string.txt_carat), getString(R.string.txt_ct)))
                add(LengthDataModel(1_000_000.0, getString(R.string.txt_gam), getString(R.string.txt_g)))
                add(LengthDataModel(1E9, getString(R.string.txt_kiloram), getString(R.string.txt_kg)))
                add(LengthDataModel(1E11, getString(R.string.txt_quintal), getString(R.string.txt_q)))
                add(LengthDataModel(1E12, getString(R.string.txt_ton), getString(R.string.txt_t)))
            }
            // Temperature units come from AppHelper, the same list the fallback branch uses.
            2 -> AppHelper.getTemperatureUnits(this)
            // Uses the same scale as the defaults in JalbeVelActivity, where mm is 1.0, so km
            // to m is 1E6 / 1000.0 = 1000.
            3 -> ArrayList<LengthDataModel>().apply {
                add(LengthDataModel(1.0, getString(R.string.txt_millimeter), getString(R.string.txt_mm)))
                add(LengthDataModel(10.0, getString(R.string.txt_centimeter), getString(R.string.txt_cm)))
                add(LengthDataModel(100.0, getString(R.string.txt_decimeter), getString(R.string.txt_dm)))
                add(LengthDataModel(1000.0, getString(R.string.txt_meter), getString(R.string.txt_m)))
                add(LengthDataModel(10_000.0, getString(R.string.txt_decameter), getString(R.string.txt_dam)))
                add(LengthDataModel(100_000.0, getString(R.string.txt_hectometers), getString(R.string.txt_hm)))
                add(LengthDataModel(1E6, getString(R.string.txt_kilometer), getString(R.string.txt_km)))
            }
            // Speed factors are relative to mach at 1.0: km/s to mach is 2.915 / 1.0 = 2.915, and
            // km/s to m/s is 2.915 / 0.00292 ≈ 998.3.
            4 -> ArrayList<LengthDataModel>().apply {
                add(LengthDataModel(874_030.0, getString(R.string.txt_speed_of_light), getString(R.string.txt_c)))
                add(LengthDataModel(2.915, getString(R.string.txt_kilometer_per_second), getString(R.string.txt_km_s)))
                add(LengthDataModel(0.00081, getString(R.string.txt_kilometer_per_hour), getString(R.string.txt_km_h)))
                add(LengthDataModel(0.00292, getString(R.string.txt_meter_per_second), getString(R.string.txt_m_s)))
                add(LengthDataModel(0.00000081, getString(R.string.txt_meter_per_hour), getString(R.string.txt_m_h)))
                add(LengthDataModel(0.0000741, getString(R.string.txt_inch_per_second), getString(R.string.txt_in_s)))
                add(LengthDataModel(1.0, getString(R.string.txt_mach), getString(R.string.txt_ma)))
            }
            else -> AppHelper.getTemperatureUnits(this)
        }

        adapter.items = items
        // The items are swapped in one step, and notifyDataSetChanged then tells the RecyclerView
        // that the whole list changed.
        adapter.notifyDataSetChanged()

        // This when, the heading's when below and the list's when above read the same code, so the
        // title, the heading and the units always name the same kind.
        binding!!.txtTitle.setText(
            when (intent.getIntExtra("type_tool", 0)) {
                1 -> getString(R.string.txt_mass_convert)
                2 -> getString(R.string.txt_temperature_convert)
                3 -> getString(R.string.txt_length_convert)
                4 -> getString(R.string.txt_speed_convert)
                else -> getString(R.string.txt_temperature_convert)
            },
        )

        binding!!.txtListCurrency.setText(
            when (intent.getIntExtra("type_tool", 0)) {
                1 -> getString(R.string.txt_mass_unit)
                2 -> getString(R.string.txt_temparature_unit)
                3 -> getString(R.string.txt_length_unit)
                4 -> getString(R.string.txt_speed_unit)
                else -> getString(R.string.txt_temparature_unit)
            },
        )
    }

    override fun setupObservers() {
        ViewClickUtils.setClickListener(binding!!.btnDone, CallbackRouter(this, 10))
    }
}
