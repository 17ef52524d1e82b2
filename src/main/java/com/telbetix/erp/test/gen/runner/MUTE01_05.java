/*
 * Checks that the runtime's binary (integer) fields behave as expected for plus, clear, %size,
 * %len and *ALL assignment, each check reporting through an injected asserter. _main calls the
 * routines in a fixed order, and the fields are state shared across them. f_add leaves running
 * totals, f_clear depends on those totals being non-zero, and f_other reuses decimalValue as a
 * scratch target and overwrites byteValue last. The field declarations decide every expected
 * number: binary type for I1 to I4, and precision and scale for the B fields.
 */
package com.telbetix.erp.test.gen.runner;

import javax.inject.Inject;

import org.telbetix.sys.dk.test.QTestAsserter;
import org.telbetix.sys.dk.test.annotation.Test;
import org.telbetix.sys.dk.test.annotation.TestStarted;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Test program for binary (integer) data: it checks plus, clear, %size, %len and *ALL assignment
 * on byte, short, integer and long values.
 */
@Program(name = "MUTE01_05")
@Test(category = "ILData", object = "Numeric_Binary")
public class MUTE01_05 {

	/**
	 * Injected program support; f_other calls its qSize and qAll, so it must be injected before
	 * _main runs.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Every check goes through assertTrue with a message that names the object, the operation and
	 * its parameters. I1 to I4 in those messages mean the byte, short, int and long fields, and Bn
	 * or Bn1 mean binaryn or binaryn1.
	 */
	@Inject
	public QTestAsserter testAsserter;

	/**
	 * The value is padded with a blank to the full length of 10 characters.
	 */
	@DataDef(length = 10, value = "MUTE01_05 ")
	private QCharacter programName;
	/**
	 * Padded with blanks to the full length of 10 characters.
	 */
	@DataDef(length = 10, value = "MUSRC     ")
	private QCharacter sourceFileName;
	/**
	 * Target of the %size and %len assignments in f_other.
	 */
	@DataDef(precision = 5)
	private QDecimal decimalValue;
	/**
	 * The checks in f_other expect %size 1 and %len 3 for this field, and *ALL'3' is later
	 * assigned to it.
	 */
	@DataDef(binaryType = BinaryType.BYTE)
	private QBinary byteValue;
	/**
	 * Expected %size 2 and %len 5.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary shortValue;
	/**
	 * Expected %size 4 and %len 10.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary intValue;
	/**
	 * Expected %size 8 and %len 20. For I1 to I4 the %len values are digit counts, not byte
	 * counts.
	 */
	@DataDef(binaryType = BinaryType.LONG)
	private QBinary longValue;
	/**
	 * Precision only, with no binary type or scale. The checks expect %len to equal the precision,
	 * 1 here, and %size 2.
	 */
	@DataDef(precision = 1)
	private QBinary binary1;
	@DataDef(precision = 2)
	private QBinary binary2;
	@DataDef(precision = 3)
	private QBinary binary3;
	@DataDef(precision = 4)
	private QBinary binary4;
	/**
	 * The first precision at which the expected %size rises from 2 to 4; binary1 to binary4 expect
	 * 2 and binary5 to binary9 expect 4.
	 */
	@DataDef(precision = 5)
	private QBinary binary5;
	@DataDef(precision = 6)
	private QBinary binary6;
	@DataDef(precision = 7)
	private QBinary binary7;
	@DataDef(precision = 8)
	private QBinary binary8;
	@DataDef(precision = 9)
	private QBinary binary9;
	/**
	 * Scale 1 keeps one decimal digit, so 1.4 added in f_add stays 1.4. %len counts all digits, so
	 * it is 2 here, and %size is 2.
	 */
	@DataDef(precision = 2, scale = 1)
	private QBinary binary21;
	@DataDef(precision = 3, scale = 1)
	private QBinary binary31;
	@DataDef(precision = 4, scale = 1)
	private QBinary binary41;
	@DataDef(precision = 5, scale = 1)
	private QBinary binary51;
	@DataDef(precision = 6, scale = 1)
	private QBinary binary61;
	@DataDef(precision = 7, scale = 1)
	private QBinary binary71;
	@DataDef(precision = 8, scale = 1)
	private QBinary binary81;
	/**
	 * The widest scaled field; the checks expect %len 9 and %size 4, the same as binary9.
	 */
	@DataDef(precision = 9, scale = 1)
	private QBinary binary91;

	/**
	 * Runs every check routine in a fixed order. f_clear depends on f_add having left non-zero
	 * values, so a clear that did nothing would still fail.
	 */
	@TestStarted
	@Main
	public void _main() {
		// ****************************************** Start of routine call part
		f_add();

		// Must come after f_add. It checks that each value drops to zero, which proves nothing
		// unless the value was non-zero first.
		f_clear();

		f_div();

		f_eval();

		f_move();

		f_mult();

		f_sub();

		f_z();

		// Runs last because it sets byteValue to 33 through *ALL'3'. A routine added after it
		// would see 33 in I1 rather than the 0 left by f_clear.
		f_other();

		// ****************************************** End of routine call part
	}

	// ****************************************** Start of routine definition part
	public void f_add() {
		// * *** Check add ***

		byteValue.clear();
		// Each value is cleared first so the plus steps below start from zero, whatever an earlier
		// run left behind.
		shortValue.clear();
		intValue.clear();
		longValue.clear();

		// Each plus adds to the current value.
		byteValue.plus(1);
		// eq compares the current value with the literal. A failing assertTrue is reported under
		// this message text, so each message must stay unique to locate the failing step.
		this.testAsserter.assertTrue("(object: I1, method: plus, parameters: [1])",
				byteValue.eq(1));
		shortValue.plus(1);
		this.testAsserter.assertTrue("(object: I2, method: plus, parameters: [1])",
				shortValue.eq(1));
		intValue.plus(1);
		this.testAsserter.assertTrue("(object: I3, method: plus, parameters: [1])",
				intValue.eq(1));
		longValue.plus(1);
		this.testAsserter.assertTrue("(object: I4, method: plus, parameters: [1])",
				longValue.eq(1));

		// No clear happens between the two plus steps, so the expected result is the running
		// total: 1 + 10 = 11.
		byteValue.plus(10);
		// 11 is small enough for the byte field, so all four types expect the same total.
		this.testAsserter.assertTrue(
				"(object: I1, method: plus, parameters: [10])", byteValue.eq(11));
		shortValue.plus(10);
		this.testAsserter.assertTrue(
				"(object: I2, method: plus, parameters: [10])", shortValue.eq(11));
		intValue.plus(10);
		this.testAsserter.assertTrue(
				"(object: I3, method: plus, parameters: [10])", intValue.eq(11));
		longValue.plus(10);
		this.testAsserter.assertTrue(
				"(object: I4, method: plus, parameters: [10])", longValue.eq(11));

		// B1 to B9 are not cleared before this step, so these checks expect each to start at zero.
		binary1.plus(1);
		// Each B field starts at its initial value of zero, so 0 + 1 gives 1. Even precision 1 can
		// hold the single digit.
		this.testAsserter.assertTrue("(object: B1, method: plus, parameters: [1])",
				binary1.eq(1));
		binary2.plus(1);
		this.testAsserter.assertTrue("(object: B2, method: plus, parameters: [1])",
				binary2.eq(1));
		binary3.plus(1);
		this.testAsserter.assertTrue("(object: B3, method: plus, parameters: [1])",
				binary3.eq(1));
		binary4.plus(1);
		this.testAsserter.assertTrue("(object: B4, method: plus, parameters: [1])",
				binary4.eq(1));
		binary5.plus(1);
		this.testAsserter.assertTrue("(object: B5, method: plus, parameters: [1])",
				binary5.eq(1));
		binary6.plus(1);
		this.testAsserter.assertTrue("(object: B6, method: plus, parameters: [1])",
				binary6.eq(1));
		binary7.plus(1);
		this.testAsserter.assertTrue("(object: B7, method: plus, parameters: [1])",
				binary7.eq(1));
		binary8.plus(1);
		this.testAsserter.assertTrue("(object: B8, method: plus, parameters: [1])",
				binary8.eq(1));
		binary9.plus(1);
		this.testAsserter.assertTrue("(object: B9, method: plus, parameters: [1])",
				binary9.eq(1));

		// The message writes the parameter as 1,4, with a comma as the decimal separator, for the
		// value 1.4. The check expects 1.4 exactly, not a result rounded to 1.
		binary21.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B21, method: plus, parameters: [1,4])", binary21.eq(1.4));
		binary31.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B31, method: plus, parameters: [1,4])", binary31.eq(1.4));
		binary41.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B41, method: plus, parameters: [1,4])", binary41.eq(1.4));
		binary51.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B51, method: plus, parameters: [1,4])", binary51.eq(1.4));
		binary61.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B61, method: plus, parameters: [1,4])", binary61.eq(1.4));
		binary71.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B71, method: plus, parameters: [1,4])", binary71.eq(1.4));
		binary81.plus(1.4);
		this.testAsserter.assertTrue(
				"(object: B81, method: plus, parameters: [1,4])", binary81.eq(1.4));
		binary91.plus(1.4);
		// Every scaled field from precision 2 to 9 is expected to give the same 1.4, so precision
		// above 2 does not change a value this small.
		this.testAsserter.assertTrue(
				"(object: B91, method: plus, parameters: [1,4])", binary91.eq(1.4));
	}

	/**
	 * Runs after f_add, so every value it clears is already non-zero and each check shows that
	 * clear reset it.
	 */
	public void f_clear() {
		// I1 to I4 each hold 11 from f_add here.
		byteValue.clear();
		this.testAsserter.assertTrue("(object: I1, method: clear, parameters: [])",
				byteValue.eq(0));
		shortValue.clear();
		this.testAsserter.assertTrue("(object: I2, method: clear, parameters: [])",
				shortValue.eq(0));
		intValue.clear();
		this.testAsserter.assertTrue("(object: I3, method: clear, parameters: [])",
				intValue.eq(0));
		longValue.clear();
		this.testAsserter.assertTrue("(object: I4, method: clear, parameters: [])",
				longValue.eq(0));

		// B1 to B9 each hold 1 from f_add at this point.
		binary1.clear();
		this.testAsserter.assertTrue("(object: B1, method: clear, parameters: [])",
				binary1.eq(0));
		binary2.clear();
		this.testAsserter.assertTrue("(object: B2, method: clear, parameters: [])",
				binary2.eq(0));
		binary3.clear();
		this.testAsserter.assertTrue("(object: B3, method: clear, parameters: [])",
				binary3.eq(0));
		binary4.clear();
		this.testAsserter.assertTrue("(object: B4, method: clear, parameters: [])",
				binary4.eq(0));
		binary5.clear();
		this.testAsserter.assertTrue("(object: B5, method: clear, parameters: [])",
				binary5.eq(0));
		binary6.clear();
		this.testAsserter.assertTrue("(object: B6, method: clear, parameters: [])",
				binary6.eq(0));
		binary7.clear();
		this.testAsserter.assertTrue("(object: B7, method: clear, parameters: [])",
				binary7.eq(0));
		binary8.clear();
		this.testAsserter.assertTrue("(object: B8, method: clear, parameters: [])",
				binary8.eq(0));
		// The scaled fields binary21 to binary91 are not cleared and still hold 1.4 when f_other
		// runs. Only their %len and %size are checked there, which do not depend on the value.
		binary9.clear();
		this.testAsserter.assertTrue("(object: B9, method: clear, parameters: [])",
				binary9.eq(0));
	}

	/**
	 * Routines with no checks yet. They stay in the call sequence of _main so that order is kept
	 * when checks are added.
	 */
	public void f_div() {
		// * *** Check div ***
	}

	public void f_eval() {
		// * *** Check eval ***
	}

	public void f_move() {
		// * *** Check move ***
	}

	public void f_mult() {
		// * *** Check mult ***
	}

	public void f_sub() {
		// * *** Check sub ***
	}

	/**
	 * Empty like the routines above it, but with no check marker.
	 */
	public void f_z() {
	}

	/**
	 * %size and %len results go through decimalValue, which has precision 5. All the expected
	 * sizes and digit counts fit in that precision.
	 */
	public void f_other() {
		// * *** Other operations ***

		decimalValue.eval(qRPJ.qSize(byteValue));
		// Each eval replaces decimalValue's previous content, so every check sees only the result
		// of its own eval. qSize returns the storage size of the field in bytes.
		this.testAsserter.assertTrue(
				"(assignment: N=%size(I1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(1));

		decimalValue.eval(qRPJ.qSize(shortValue));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(I2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		// The expected sizes double with the binary type: 1, 2, 4 and 8 bytes.
		decimalValue.eval(qRPJ.qSize(intValue));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(I3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(qRPJ.qSize(longValue));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(I4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(8));

		// qLen on a binary-typed field returns a digit count. The checks expect 3, 5, 10 and 20
		// for byte, short, int and long, which differ from the byte sizes checked above.
		decimalValue.eval(byteValue.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(I1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(3));
		decimalValue.eval(shortValue.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(I2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(5));
		decimalValue.eval(intValue.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(I3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(10));
		// 20 is the largest value checked here and fits easily in decimalValue's precision 5.
		decimalValue.eval(longValue.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(I4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(20));

		// *ALL'3' fills the target by repeating the character '3'. For this byte field the check
		// expects 33.
		byteValue.eval(qRPJ.qAll("3"));
		// After this step byteValue holds 33 to the end of the run; 33 fits in a byte field.
		this.testAsserter.assertTrue(
				"(assignment: I1=*ALL'3', halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				byteValue.eq(33));

		// For fields declared by precision alone, the checks expect %len to equal the declared
		// precision, so 1 through 9 here.
		decimalValue.eval(binary1.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(1));
		decimalValue.eval(binary2.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(binary3.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(3));
		decimalValue.eval(binary4.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(binary5.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B5), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(5));
		decimalValue.eval(binary6.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B6), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(6));
		decimalValue.eval(binary7.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B7), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(7));
		decimalValue.eval(binary8.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B8), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(8));
		decimalValue.eval(binary9.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B9), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(9));

		// For precision-only fields the expected %size depends on precision. Precision 1 to 4
		// gives 2 bytes and 5 to 9 gives 4 bytes, so binary1 takes 2 bytes although it holds one
		// digit.
		decimalValue.eval(qRPJ.qSize(binary1));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary2));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary3));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary4));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary5));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B5), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(qRPJ.qSize(binary6));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B6), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(qRPJ.qSize(binary7));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B7), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(qRPJ.qSize(binary8));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B8), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
		decimalValue.eval(qRPJ.qSize(binary9));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B9), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));

		// For scaled fields %len counts every digit, including the one after the decimal point.
		// Precision 2 with scale 1 gives 2, not 1.
		decimalValue.eval(binary21.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B21), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(binary31.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B31), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(3));
		// Only three of the eight scaled fields are checked, the two narrowest and the widest. The
		// ones in between are left to follow the same rule.
		decimalValue.eval(binary91.qLen());
		this.testAsserter.assertTrue(
				"(assignment: N=%len(B91), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(9));

		// Scale does not change %size: binary21 and binary31 expect 2 and binary91 expects 4.
		// These are the same sizes as the unscaled fields of equal precision.
		decimalValue.eval(qRPJ.qSize(binary21));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B21), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary31));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B31), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(2));
		decimalValue.eval(qRPJ.qSize(binary91));
		this.testAsserter.assertTrue(
				"(assignment: N=%size(B91), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				decimalValue.eq(4));
	}
	// ****************************************** End of routine definition
	// part
}
