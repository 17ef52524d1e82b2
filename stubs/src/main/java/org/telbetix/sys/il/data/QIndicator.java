/*
 * Stands in for the host runtime (org.telbetix.sys) data types: an indicator, one character
 * that is '1' when on and '0' when off.
 */
package org.telbetix.sys.il.data;

public class QIndicator extends QBufferedElement {

	private static final long serialVersionUID = 1L;

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	void init() {
		fill((byte) '0');
	}

	public boolean b() {
		return buf()[pos()] == '1';
	}

	public void eval(boolean on) {
		buf()[pos()] = (byte) (on ? '1' : '0');
	}

	public boolean eq(boolean on) {
		return b() == on;
	}

	public boolean ne(boolean on) {
		return b() != on;
	}
}
