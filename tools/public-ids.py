#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource defined in src/main/res that the first-commit
R pieces (com/dravibex/driver/R.java, R$color.java, R$drawable.java) give an id keeps that id.
Run from anywhere after adding or renaming resources: python3 tools/public-ids.py"""
import glob, os, re
import xml.etree.ElementTree as ET

BASE = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(BASE, 'src/main/res')
PKG = os.path.join(BASE, 'src/main/java/com/dravibex/driver')
OUT = os.path.join(RES, 'values/public.xml')

# ids of the first commit: R.java holds nested classes (class string {...}), R$<type>.java one type each
ids = {}
for path in glob.glob(os.path.join(PKG, 'R*.java')):
    m = re.match(r'R\$(\w+)\.java$', os.path.basename(path))
    rtype = m.group(1) if m else None
    for line in open(path, encoding='utf-8'):
        c = re.match(r'\s*public static final class (\w+)', line)
        if c:
            rtype = c.group(1)
        f = re.search(r'int (\w+) = (0x[0-9a-fA-F]{8});', line)
        if f and rtype:
            ids[(rtype, f.group(1))] = f.group(2)

# resources defined in res/: values elements by tag (<item type=..>), other folders by file name
defined = set()
for d in glob.glob(os.path.join(RES, '*')):
    kind = os.path.basename(d).split('-')[0]
    for path in glob.glob(os.path.join(d, '*')):
        if kind != 'values':
            defined.add((kind, os.path.basename(path).split('.')[0]))
        elif path != OUT:
            for e in ET.parse(path).getroot():
                if 'name' in e.attrib and e.tag not in ('public', 'declare-styleable', 'eat-comment'):
                    tag = e.get('type') if e.tag == 'item' else e.tag
                    defined.add(('array' if tag.endswith('-array') else tag, e.get('name')))

with open(OUT, 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n in sorted(k for k in defined if k in ids):
        out.write(f'    <public type="{t}" name="{n}" id="{ids[(t, n)]}" />\n')
    out.write('</resources>\n')
