package com.telbetix.erp.module.XX.gen;

import javax.annotation.PostConstruct;

import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £KEY: the keys of the operator, each as the one byte (the host's attention byte) that the
 * display writes at position 369 of its file's information data structure, so that programs
 * compare it (dssf01.£key.eq(£Key.£f03.byteValue())) or move it (£key.movel(£Key.£f12)).
 */
public class ua3KEY {

	/** F1. */
	@DataDef(length = 1)
	public Key £f01;
	/** F2. */
	@DataDef(length = 1)
	public Key £f02;
	/** F3. */
	@DataDef(length = 1)
	public Key £f03;
	/** F4. */
	@DataDef(length = 1)
	public Key £f04;
	/** F5. */
	@DataDef(length = 1)
	public Key £f05;
	/** F6. */
	@DataDef(length = 1)
	public Key £f06;
	/** F7. */
	@DataDef(length = 1)
	public Key £f07;
	/** F8. */
	@DataDef(length = 1)
	public Key £f08;
	/** F9. */
	@DataDef(length = 1)
	public Key £f09;
	/** F10. */
	@DataDef(length = 1)
	public Key £f10;
	/** F11. */
	@DataDef(length = 1)
	public Key £f11;
	/** F12. */
	@DataDef(length = 1)
	public Key £f12;
	/** F13. */
	@DataDef(length = 1)
	public Key £f13;
	/** F14. */
	@DataDef(length = 1)
	public Key £f14;
	/** F15. */
	@DataDef(length = 1)
	public Key £f15;
	/** F16. */
	@DataDef(length = 1)
	public Key £f16;
	/** F17. */
	@DataDef(length = 1)
	public Key £f17;
	/** F18. */
	@DataDef(length = 1)
	public Key £f18;
	/** F19. */
	@DataDef(length = 1)
	public Key £f19;
	/** F20. */
	@DataDef(length = 1)
	public Key £f20;
	/** F21. */
	@DataDef(length = 1)
	public Key £f21;
	/** F22. */
	@DataDef(length = 1)
	public Key £f22;
	/** F23. */
	@DataDef(length = 1)
	public Key £f23;
	/** F24. */
	@DataDef(length = 1)
	public Key £f24;
	/** Enter. */
	@DataDef(length = 1)
	public Key £enter;
	/** Help. */
	@DataDef(length = 1)
	public Key £help;
	/** Page up (roll down). */
	@DataDef(length = 1)
	public Key £pagup;
	/** Page down (roll up). */
	@DataDef(length = 1)
	public Key £pagdn;

	/** Each key takes the host's attention byte. */
	@PostConstruct
	void attentionBytes() {
		// Runs once after the fields are made, so every key holds its byte before a program
		// compares with it; changing a byte here changes which key every such program sees.
		£f01.eval((byte) 0x31);
		£f02.eval((byte) 0x32);
		£f03.eval((byte) 0x33);
		£f04.eval((byte) 0x34);
		£f05.eval((byte) 0x35);
		£f06.eval((byte) 0x36);
		£f07.eval((byte) 0x37);
		£f08.eval((byte) 0x38);
		£f09.eval((byte) 0x39);
		£f10.eval((byte) 0x3A);
		£f11.eval((byte) 0x3B);
		£f12.eval((byte) 0x3C);
		£f13.eval((byte) 0xB1);
		£f14.eval((byte) 0xB2);
		£f15.eval((byte) 0xB3);
		£f16.eval((byte) 0xB4);
		£f17.eval((byte) 0xB5);
		£f18.eval((byte) 0xB6);
		£f19.eval((byte) 0xB7);
		£f20.eval((byte) 0xB8);
		£f21.eval((byte) 0xB9);
		£f22.eval((byte) 0xBA);
		£f23.eval((byte) 0xBB);
		£f24.eval((byte) 0xBC);
		£enter.eval((byte) 0xF1);
		£help.eval((byte) 0xF3);
		£pagup.eval((byte) 0xF4);
		£pagdn.eval((byte) 0xF5);
	}

	/** One attention byte. */
	public static class Key extends QDataStructWrapper {
		/**
		 * One character long: callers compare or move it as a character, and byteValue gives the
		 * same as a byte.
		 */
		private static final long serialVersionUID = 1L;

		/** The byte itself. */
		public byte byteValue() {
			// The field's only character is the key; the cast keeps its low eight bits.
			return (byte) s().charAt(0);
		}
	}
}
