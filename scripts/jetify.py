#!/usr/bin/env python3
"""Points class files compiled against the old support library at androidx (dagger-android-support
ships only such bytecode): rewrites the names in each class's constant pool."""
import struct, sys, pathlib

MAP = [(b'android/support/v4/app/', b'androidx/fragment/app/'),
       (b'android/support/v7/app/', b'androidx/appcompat/app/'),
       (b'android/support/annotation/', b'androidx/annotation/')]

def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, idx, changed = 10, 1, False
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            for old, new in MAP:
                if old in s:
                    s, changed = s.replace(old, new), True
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out += data[i:]
    return bytes(out) if changed else None

for root in sys.argv[1:]:
    for f in pathlib.Path(root).rglob('*.class'):
        new = jetify(f.read_bytes())
        if new:
            f.write_bytes(new)
