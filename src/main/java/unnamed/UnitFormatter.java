/*
 * Formatting step that runs a delegate generator first and then converts the quantity with a
 * converter built from the unit's identifier. The unit and the conversion results are written into
 * the micro-props the delegate returned.
 */
package unnamed;

import com.ibm.icu.impl.units.MeasureUnitImpl;
import com.ibm.icu.util.MeasureUnit;

import java.math.BigDecimal;

public final class UnitFormatter implements MicroPropsGenerator {
    public final MicroPropsGenerator delegate;
    public MeasureUnit unit;
    public com.ibm.icu.impl.units.a unitConverter;

    public UnitFormatter(MeasureUnit measureUnit, MicroPropsGenerator microPropsGenerator) {
        this.unit = measureUnit;
        this.delegate = microPropsGenerator;
        this.unitConverter = new com.ibm.icu.impl.units.a(MeasureUnitImpl.UnitsParser.b(measureUnit.getIdentifier()), new com.ibm.icu.impl.units.b());
    }

    @Override
    public NumberMicroProps format(com.ibm.icu.impl.number.c currentDecimalQuantity) {
        // The delegate must run first, because its result supplies grouping to the converter and
        // receives unit, modifiers and multiplier. The quantity passed in is changed in place: its
        // value is replaced by the BigDecimal found in modifiers under the multiplier key.
        NumberMicroProps microProps = delegate.format(currentDecimalQuantity);
        currentDecimalQuantity.s();
        com.ibm.icu.impl.units.a.a_2 convert = unitConverter.a(currentDecimalQuantity.b(), microProps.grouping);
        microProps.measureUnit = this.unit;
        microProps.modifiers = convert.a_4;
        microProps.multiplier = convert.a;
        currentDecimalQuantity.o((BigDecimal) ((NumberModifier) microProps.modifiers.get(microProps.multiplier)).value);
        return microProps;
    }
}
