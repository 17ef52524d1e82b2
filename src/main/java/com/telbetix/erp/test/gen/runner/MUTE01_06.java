/*
 * Tests indicator data, both the QIndicator fields and the shared indicator array qRPJ.qIN,
 * through clear, eval, move, movea, movel, reset and set-on/off operations, checking each outcome
 * with testAsserter.assertTrue. _main first checks the initial values that @DataDef gives i02 and
 * i04, then calls the f_ methods in a fixed order. All methods share the same indicator fields,
 * the qIN array and the counter xx, so each method starts from whatever the previous one left
 * behind. Each array-wide operation is followed by a loop over elements 1 to 99 that checks every
 * element, and each loop stops early if qRPJ.qRunnable() returns false.
 */
package com.telbetix.erp.test.gen.runner;

import javax.inject.Inject;

import org.telbetix.sys.dk.test.QTestAsserter;
import org.telbetix.sys.dk.test.annotation.Test;
import org.telbetix.sys.dk.test.annotation.TestStarted;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Registered as program MUTE01_06 and grouped as an ILData test of Indicator objects; each
 * assertion message describes the operation and operands being checked.
 */
@Program(name = "MUTE01_06")
@Test(category = "ILData", object = "Indicator")
public class MUTE01_06 {

	/**
	 * Injected support object that supplies the indicator array qIN, the ON and OFF special values
	 * and the qRunnable check used by every loop.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Receives each check as a description string plus the boolean result of an eq comparison.
	 */
	@Inject
	public QTestAsserter testAsserter;

	/**
	 * Both values are padded with trailing blanks to fill the declared length of 10.
	 */
	@DataDef(length = 10, value = "MUTE01_06 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "MUSRC     ")
	private QCharacter £u13fi;

	/**
	 * i01 and i03 have no declared initial value; the tests give them a value with clear, eval,
	 * move or movel before comparing them.
	 */
	private QIndicator i01;
	/**
	 * Declared *ON; _main asserts this before anything changes it, and f_reset expects reset() to
	 * bring i02 back to "1".
	 */
	@DataDef("*ON")
	private QIndicator i02;
	private QIndicator i03;
	/**
	 * Declared *OFF; checked in _main, and f_reset expects reset() to bring i04 back to "0".
	 */
	@DataDef("*OFF")
	private QIndicator i04;
	/**
	 * One-digit decimal used as a numeric move source: value 1 is expected to move in as ON and 0
	 * as OFF.
	 */
	@DataDef(precision = 1)
	private QDecimal ns;
	/**
	 * Packed counterpart of ns, used so the same move and movel expectations are checked against
	 * packed decimal storage.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal np;
	/**
	 * Ten-character source that f_move and f_movel fill with ten '1's before moving it into the
	 * whole indicator array.
	 */
	@DataDef(length = 10)
	private QCharacter st;
	private DS01 ds01;
	/**
	 * Loop index for the 1..99 scans; three packed digits hold values up to 999, enough for the
	 * final value 100 reached after the last increment.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal xx;
	/**
	 * One-character source that f_eval clears to a blank before assigning it to an indicator.
	 */
	@DataDef(length = 1)
	private QCharacter a1;

	@TestStarted
	@Main
	public void _main() {

		// These two checks must run before any f_ method, because every later method overwrites
		// i02 and i04.
		testAsserter.assertTrue(
				"(based: null, constant: false, key: null, initialized: false, like: null, name: I02, restricted: false, text: null)",
				i02.eq("1"));
		testAsserter.assertTrue(
				"(based: null, constant: false, key: null, initialized: false, like: null, name: I04, restricted: false, text: null)",
				i04.eq(RPJProgramSupport.Specials.OFF));

		// Order matters: each method reads the fields and array elements the previous one wrote,
		// so reordering or removing a call changes what later checks see.
		f_clear();

		f_eval();

		f_move();

		f_movea();

		f_movel();

		f_reset();

		f_setoff();

		f_seton();

		f_other();
	}

	/**
	 * Only i02 and i04, the two indicators with declared initial values, are snapped here.
	 */
	@Snap
	public void _snap() {

		i02.snap();

		i04.snap();
	}

	/**
	 * clear() is expected to leave "0" whatever the starting value; i02 starts at "1", so its
	 * check confirms clear really changes a value.
	 */
	public void f_clear() {

		i01.clear();

		testAsserter.assertTrue("(object: I01, method: clear, parameters: [])", i01.eq("0"));

		i02.clear();

		testAsserter.assertTrue("(object: I02, method: clear, parameters: [])", i02.eq("0"));

		i03.clear();

		testAsserter.assertTrue("(object: I03, method: clear, parameters: [])", i03.eq("0"));

		i04.clear();

		testAsserter.assertTrue("(object: I04, method: clear, parameters: [])", i04.eq("0"));

		// Element 1 of the shared array is cleared too, and its result is compared with
		// Specials.OFF rather than "0", so both spellings of off are used as expected values.
		qRPJ.qIN.get(1).clear();

		testAsserter.assertTrue("(object: *IN(01), method: clear, parameters: [])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));
	}

	/**
	 * Assigns special values, other indicators and a character field to indicators, checking the
	 * result against either Specials.ON or the literal "1".
	 */
	public void f_eval() {

		i02.eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(assignment: I02=*ON, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i02.eq(RPJProgramSupport.Specials.ON));

		i04.eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(assignment: I04=*ON, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i04.eq("1"));

		// i02 was set ON two steps earlier, so copying it into i01 must give ON; i03 likewise
		// copies i04, which is also ON by now.
		i01.eval(i02);

		testAsserter.assertTrue("(assignment: I01=I02, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i01.eq(RPJProgramSupport.Specials.ON));

		i03.eval(i04);

		testAsserter.assertTrue("(assignment: I03=I04, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i03.eq("1"));

		// The four assignments alternate OFF, ON, OFF, ON, so each one changes *IN(01) and each
		// check sees a value different from the one before.
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue(
				"(assignment: *IN(01)=*OFF, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue(
				"(assignment: *IN(01)=*ON, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue(
				"(assignment: *IN(01)='0', halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue(
				"(assignment: *IN(01)='1', halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		// Assigns "1" to the array as a whole; the loop then checks that every element from 1 to
		// 99 holds "1", not just the first.
		qRPJ.qIN.eval("1");

		// Starting at 1 with the condition xx.le(99) gives exactly 99 iterations: 1, 2, ..., 99,
		// leaving xx at 100.
		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			// Assigning each element to itself leaves its value unchanged, so the check that
			// follows reads back what the array-wide eval wrote.
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}

		// Repeats the scan after setting the whole array to "0", which also leaves every element
		// off for later methods.
		qRPJ.qIN.eval("0");

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		// Clearing a one-character field leaves a blank, so i01 is expected to hold " ", a value
		// that is neither "0" nor "1".
		a1.clear();

		i01.eval(a1);

		testAsserter.assertTrue("(assignment: I01=A1, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i01.eq(" "));
	}

	/**
	 * Checks move with special values, other indicators, '0'/'1' strings, integers, zoned and
	 * packed decimals, and whole-array sources; numeric 1 is expected as ON and 0 as OFF.
	 */
	public void f_move() {

		i02.move(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [*ON])", i02.eq("1"));

		i04.move(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: I04, method: move, parameters: [*ON])", i04.eq("1"));

		// i02 and i04 were both moved ON just above, so i01 and i03 must come out ON as well.
		i01.move(i02);

		testAsserter.assertTrue("(object: I01, method: move, parameters: [I02])",
				i01.eq(RPJProgramSupport.Specials.ON));

		i03.move(i04);

		testAsserter.assertTrue("(object: I03, method: move, parameters: [I04])", i03.eq("1"));

		qRPJ.qIN.get(1).move(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue("(object: *IN(01), method: move, parameters: [*OFF])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).move(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: *IN(01), method: move, parameters: [*ON])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(1).move("0");

		testAsserter.assertTrue("(object: *IN(01), method: move, parameters: ['0'])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).move("1");

		testAsserter.assertTrue("(object: *IN(01), method: move, parameters: ['1'])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		// Integer sources: moving 1 into *IN(02) is expected to give ON, then 0 gives OFF.
		qRPJ.qIN.get(2).move(1);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [1])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).move(0);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [0])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		i02.move(1);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [1])", i02.eq(RPJProgramSupport.Specials.ON));

		i02.move(0);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [0])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		// ns = 1 is moved into both an array element and a field and expected as ON; after ns
		// becomes 0, the same two moves are expected as OFF.
		ns.eval(1);

		qRPJ.qIN.get(2).move(ns);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [NS])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		i02.move(ns);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [NS])",
				i02.eq(RPJProgramSupport.Specials.ON));

		ns.eval(0);

		i02.move(ns);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [NS])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).move(ns);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [NS])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		// Same four moves with the packed np, with identical expectations.
		np.eval(1);

		qRPJ.qIN.get(2).move(np);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [NP])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		i02.move(np);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [NP])",
				i02.eq(RPJProgramSupport.Specials.ON));

		np.eval(0);

		i02.move(np);

		testAsserter.assertTrue("(object: I02, method: move, parameters: [NP])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).move(np);

		testAsserter.assertTrue("(object: *IN(02), method: move, parameters: [NP])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		// st holds ten '1's; after moving it into the array, every element from 1 to 99 is checked
		// for "1", not only the first ten.
		st.eval("1111111111");

		qRPJ.qIN.move(st);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}

		// The array is then moved "0", "1", 0 and 1 in turn, so each scan expects the opposite of
		// the one before and a move that did nothing would fail.
		qRPJ.qIN.move("0");

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		qRPJ.qIN.move("1");

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}

		qRPJ.qIN.move(0);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		qRPJ.qIN.move(1);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}
	}

	/**
	 * movea with OFF first turns the whole array off, so the later range moves start from a known
	 * all-off state.
	 */
	public void f_movea() {

		qRPJ.qIN.movea(RPJProgramSupport.Specials.OFF);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		// movea(1, "11111") writes one character per element starting at index 1, so elements 1
		// through 5 are expected ON.
		qRPJ.qIN.movea(1, "11111");

		qRPJ.qIN.get(1).eval(qRPJ.qIN.get(1));

		testAsserter.assertTrue("(assignment: *IN(1)=*IN(1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).eval(qRPJ.qIN.get(2));

		testAsserter.assertTrue("(assignment: *IN(2)=*IN(2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(3).eval(qRPJ.qIN.get(3));

		testAsserter.assertTrue("(assignment: *IN(3)=*IN(3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(4).eval(qRPJ.qIN.get(4));

		testAsserter.assertTrue("(assignment: *IN(4)=*IN(4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(5).eval(qRPJ.qIN.get(5));

		testAsserter.assertTrue("(assignment: *IN(5)=*IN(5), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON));

		// Starting at index 20, the five characters land in elements 20, 21, 22, 23 and 24.
		qRPJ.qIN.movea(20, "11111");

		// Each step copies one of elements 20 to 24 into elements 1 to 5, and the check reads the
		// source element that movea set.
		qRPJ.qIN.get(1).eval(qRPJ.qIN.get(20));

		testAsserter.assertTrue(
				"(assignment: *IN(1)=*IN(20), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).eval(qRPJ.qIN.get(21));

		testAsserter.assertTrue(
				"(assignment: *IN(2)=*IN(21), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(3).eval(qRPJ.qIN.get(22));

		testAsserter.assertTrue(
				"(assignment: *IN(3)=*IN(22), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(4).eval(qRPJ.qIN.get(23));

		testAsserter.assertTrue(
				"(assignment: *IN(4)=*IN(23), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(5).eval(qRPJ.qIN.get(24));

		testAsserter.assertTrue(
				"(assignment: *IN(5)=*IN(24), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON));

		// Writing "00000" over the same two ranges is expected to turn elements 1 to 5 and 20 to
		// 24 off again.
		qRPJ.qIN.movea(1, "00000");

		qRPJ.qIN.get(1).eval(qRPJ.qIN.get(1));

		testAsserter.assertTrue("(assignment: *IN(1)=*IN(1), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).eval(qRPJ.qIN.get(2));

		testAsserter.assertTrue("(assignment: *IN(2)=*IN(2), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(3).eval(qRPJ.qIN.get(3));

		testAsserter.assertTrue("(assignment: *IN(3)=*IN(3), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(4).eval(qRPJ.qIN.get(4));

		testAsserter.assertTrue("(assignment: *IN(4)=*IN(4), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(5).eval(qRPJ.qIN.get(5));

		testAsserter.assertTrue("(assignment: *IN(5)=*IN(5), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.movea(20, "00000");

		qRPJ.qIN.get(1).eval(qRPJ.qIN.get(20));

		testAsserter.assertTrue(
				"(assignment: *IN(1)=*IN(20), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).eval(qRPJ.qIN.get(21));

		testAsserter.assertTrue(
				"(assignment: *IN(2)=*IN(21), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(3).eval(qRPJ.qIN.get(22));

		testAsserter.assertTrue(
				"(assignment: *IN(3)=*IN(22), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(4).eval(qRPJ.qIN.get(23));

		testAsserter.assertTrue(
				"(assignment: *IN(4)=*IN(23), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(5).eval(qRPJ.qIN.get(24));

		testAsserter.assertTrue(
				"(assignment: *IN(5)=*IN(24), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.OFF));
	}

	/**
	 * Repeats the f_move sequence with movel; every expected value is the same as for move.
	 */
	public void f_movel() {

		i02.movel(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [*ON])", i02.eq("1"));

		i04.movel(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: I04, method: movel, parameters: [*ON])", i04.eq("1"));

		i01.movel(i02);

		testAsserter.assertTrue("(object: I01, method: movel, parameters: [I02])",
				i01.eq(RPJProgramSupport.Specials.ON));

		i03.movel(i04);

		testAsserter.assertTrue("(object: I03, method: movel, parameters: [I04])", i03.eq("1"));

		qRPJ.qIN.get(1).movel(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue("(object: *IN(01), method: movel, parameters: [*OFF])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).movel(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: *IN(01), method: movel, parameters: [*ON])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(1).movel("0");

		testAsserter.assertTrue("(object: *IN(01), method: movel, parameters: ['0'])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(1).movel("1");

		testAsserter.assertTrue("(object: *IN(01), method: movel, parameters: ['1'])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).movel(1);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [1])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).movel(0);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [0])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		i02.movel(1);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [1])", i02.eq(RPJProgramSupport.Specials.ON));

		i02.movel(0);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [0])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		ns.eval(1);

		qRPJ.qIN.get(2).movel(ns);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [NS])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		i02.movel(ns);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [NS])",
				i02.eq(RPJProgramSupport.Specials.ON));

		ns.eval(0);

		i02.movel(ns);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [NS])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).movel(ns);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [NS])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		np.eval(1);

		qRPJ.qIN.get(2).movel(np);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [NP])", qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));

		i02.movel(np);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [NP])",
				i02.eq(RPJProgramSupport.Specials.ON));

		np.eval(0);

		i02.movel(np);

		testAsserter.assertTrue("(object: I02, method: movel, parameters: [NP])",
				i02.eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).movel(np);

		testAsserter.assertTrue("(object: *IN(02), method: movel, parameters: [NP])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));

		st.eval("1111111111");

		qRPJ.qIN.movel(st);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}

		qRPJ.qIN.movel("0");

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		qRPJ.qIN.movel("1");

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}

		qRPJ.qIN.movel(0);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("0"));

			xx.plus(1);
		}

		qRPJ.qIN.movel(1);

		xx.eval(1);

		while (qRPJ.qRunnable() && xx.le(99)) {
			qRPJ.qIN.get(xx).eval(qRPJ.qIN.get(xx));

			testAsserter.assertTrue(
					"(assignment: *IN(XX)=*IN(XX), halfAdjust: false, maxPrecision: false, rightAdjust: false)",
					qRPJ.qIN.get(xx).eq("1"));

			xx.plus(1);
		}
	}

	/**
	 * Sets i02 and i04 to the opposite of their declared values, so reset() must actually change
	 * both: i02 back to "1" and i04 back to "0".
	 */
	public void f_reset() {

		i02.eval(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue("(assignment: I02=*OFF, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i02.eq("0"));

		i04.eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(assignment: I04=*ON, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				i04.eq("1"));

		i02.reset();

		testAsserter.assertTrue("(object: I02, method: reset, parameters: [])", i02.eq("1"));

		i04.reset();

		testAsserter.assertTrue("(object: I04, method: reset, parameters: [])", i04.eq("0"));
	}

	/**
	 * Turns array elements 1 and 2 off through eval with Specials.OFF and checks each.
	 */
	public void f_setoff() {

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue("(object: *IN01, method: eval, parameters: [*OFF])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF));

		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);

		testAsserter.assertTrue("(object: *IN02, method: eval, parameters: [*OFF])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF));
	}

	/**
	 * Turns array elements 1 and 2 back on and checks each.
	 */
	public void f_seton() {

		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: *IN01, method: eval, parameters: [*ON])", qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));

		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);

		testAsserter.assertTrue("(object: *IN02, method: eval, parameters: [*ON])",
				qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON));
	}

	/**
	 * Works on the ds01 structure and a conditional toggle of *IN(01); the two fl02 comparisons
	 * return results that are not checked, so the only assertion is the final one on *IN(01).
	 */
	public void f_other() {

		ds01.clear();

		ds01.fl02.eval(RPJProgramSupport.Specials.ON);

		// Assigns "AAA" to the whole structure after fl02 was set ON.
		ds01.eval("AAA");

		ds01.fl02.eq(RPJProgramSupport.Specials.ON);

		ds01.fl02.eq(RPJProgramSupport.Specials.OFF);

		// Forcing *IN(01) OFF first makes ne(ON) true, so the first branch runs and turns it ON;
		// the else branch does not run on this path.
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		if (qRPJ.qIN.get(1).ne(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}

		// The self-assignment leaves the value unchanged, so the check expects the ON set by the
		// branch above.
		qRPJ.qIN.get(1).eval(qRPJ.qIN.get(1));

		testAsserter.assertTrue(
				"(assignment: *IN01=*IN01, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON));
	}

	/**
	 * Data structure with an indicator field, fl02, between two one-character fields; only f_other
	 * uses it.
	 */
	public static class DS01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter fl01;
		public QIndicator fl02;
		@DataDef(length = 1)
		public QCharacter fl03;
	}
}
